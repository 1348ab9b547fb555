/*
 * Row model for a city with id, code, name and pCode columns.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 市信息
 */
public class MyCity extends BaseModel {
    public int id;
    public String code;
    public String name;
    public String pCode;
}
