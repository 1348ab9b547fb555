/*
 * County row model; its pCode is compared with a city code when counties are queried.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 县信息
 */
public class MyCounty0 extends BaseModel {
    public int id;
    public String code;
    public String name;
    public String pCode;
}
