/*
 * Holds the database name and schema version as shared constants.
 */
package chihane.jdaddressselectorcustom.global;

/**
 * 数据库信息
 */
public class CustomDatabase {

    // 数据库名和版本号
    public static final String NAME = "areabanks";
    public static final int VERSION = 1;

}
