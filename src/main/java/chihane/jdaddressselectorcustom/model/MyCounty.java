/*
 * County row model stored with id, code, name and pCode columns.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 县信息
 */
public class MyCounty extends BaseModel {
    public int id;
    public String code;
    public String name;
    public String pCode;
}
