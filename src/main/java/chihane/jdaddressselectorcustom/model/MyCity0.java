/*
 * City row model; its pCode is compared with a province code when cities are queried.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 市信息
 */
public class MyCity0 extends BaseModel {
    public int id;
    public String code;
    public String name;
    public String pCode;
}
