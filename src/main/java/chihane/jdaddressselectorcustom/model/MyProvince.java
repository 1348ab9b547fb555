/*
 * Row model with an int id and code and name strings.
 */
package chihane.jdaddressselectorcustom.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyProvince extends BaseModel {
    public int id;
    public String code;
    public String name;
}
