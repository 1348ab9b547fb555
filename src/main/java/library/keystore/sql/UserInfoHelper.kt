/*
 * Keeps one process-wide SQLiteOpenHelper for the user_info table, with a single cached database
 * handle that all reads and writes share. Callers get the instance from getInstance, open the
 * handle with openWriteLink or openReadLink, then call insert, update, query or delete, and finish
 * with closeLink. Those data methods all dereference the handle, so they depend on that order.
 * insert works as an upsert keyed on the phone number: it looks the number up through query, then
 * either updates the matching rows or adds a new one. Conditions are raw SQL WHERE fragments put
 * straight into the statement.
 */
package library.keystore.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import library.keystore.sql.sqlite.UserInfoModel

class UserInfoHelper : SQLiteOpenHelper {
    companion object {
        private var mHelper: UserInfoHelper? = null
        private var TAG: String = "UserInfoHelper"

        private  var DB_NAME: String = "userinfo.db" // 数据库名称
        private var DB_VERSION: Int = 1   // 数据库的版本号
        private var TABLE_NAME: String = "user_info" // 表名
        // 获取UserInfoHelper的实例。单例模式
        fun getInstance(context: Context, version: Int): UserInfoHelper {
            // Only the first call builds the helper. A positive version becomes the schema
            // version, while zero or a negative one falls back to DB_VERSION. Later calls return
            // the same object whatever version they pass.
            if (version > 0 && mHelper == null) {
                mHelper = UserInfoHelper(context, version)
            } else if (mHelper == null) {
                mHelper = UserInfoHelper(context)
            }
            return mHelper!!
        }
    }

    /**
     * The read and write links share this handle, so a handle opened by either one is reused by
     * the other for as long as it stays open.
     */
    private var mDB: SQLiteDatabase? = null

    private constructor(context: Context) : super(context, DB_NAME, null, DB_VERSION)
    private constructor(context: Context, version: Int) : super(context, DB_NAME, null, version)

    open fun getDbName(): String {
        var dbName: String

        // Before getInstance has built the helper, the constant file name is returned.
        dbName = if (mHelper != null) {
            mHelper!!.databaseName
        } else {
            DB_NAME
        }

        return dbName
    }
    // 打开数据库的读连接
    open fun openReadLink(): SQLiteDatabase? {
        mDB = if (mDB != null && mDB!!.isOpen()) {
            mDB
        } else {
            // The handle comes from the singleton mHelper rather than this. That is the same
            // object once getInstance has run, and null if it has not.
            mHelper?.readableDatabase
        }
        return mDB
    }

    // 打开数据库的写连接
    open fun openWriteLink(): SQLiteDatabase? {
        mDB = if (mDB != null && mDB!!.isOpen()) {
            mDB
        } else {
            mHelper?.writableDatabase
        }
        return mDB
    }

    // 关闭数据库连接
    open fun closeLink() {
        if (mDB != null && mDB!!.isOpen() == true) {
            mDB!!.close()
            // Clearing the field makes the next open call fetch a fresh handle instead of keeping
            // a closed one.
            mDB = null
        }
    }

    // 创建数据库。执行建表语句
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("drop table if exists $TABLE_NAME;")
        val create_sql = "create table if not exists $TABLE_NAME (" +
                "_id integer primary key " +
                " autoincrement not null," +
                "userPhone VARCHAR NOT NULL," +
                "userPassword VARCHAR NOT NULL," +
                "userId INTEGER NOT NULL," +
                "userCode VARCHAR," +
                "oBrandId VARCHAR NOT NULL," +
                "loginState INTEGER NOT NULL," +
                "userName VARCHAR," +
                "userImg VARCHAR"+
                ");"
        Log.d(TAG, "create_sql:" + create_sql)
        db.execSQL(create_sql)
    }

    // 升级数据库
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Upgrading only logs, so the schema stays the same when the version rises.
        Log.d(TAG, "onUpgrade oldVersion=${oldVersion}, newVersion=${newVersion}")
    }

    open fun delete(condition: String): Int {
        // openWriteLink must have been called first. The condition is used as the WHERE clause,
        // and the count of removed rows is returned.
        return mDB!!.delete(TABLE_NAME, condition, null)
    }
    open fun deleteAll(): Int {
        try {
            // The condition "1=1" matches every row. If no handle is open, the
            // NullPointerException is caught and 0 is returned.
            return mDB!!.delete(TABLE_NAME, "1=1", null)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return 0
    }

    open fun insert(info: UserInfoModel): Long {
        val infoArray = ArrayList<UserInfoModel>()
        infoArray.add(info)
        // Wrapping the record in a one-element list lets single and batch inserts share the same
        // upsert path.
        return insert(infoArray)
    }

    open fun insert(infoArray: ArrayList<UserInfoModel>): Long {
        // An empty list returns -1, because the loop never runs.
        var result: Long = -1
        for (i in 0 until infoArray.size) {
            val oneDate = infoArray[i]

            // 如果存在相同手机号的记录，则更新记录
            val condition = String.format("userPhone='%s'", oneDate.userPhone.toString().replace("'", "''"))
            val oldDataList = query(condition)
            if (oldDataList!!.size > 0) { // 如果存在，则更新记录
                // Every row with that phone is updated. The first match's id becomes the result,
                // and the loop moves on to the next record.
                update(oneDate, condition)
                // 获取记录的编号
                result = oldDataList[0].id.toLong()
                continue
            }
            // 往表中新增一条记录
            val cv = ContentValues()
            cv.put("userId", oneDate.userId)
            cv.put("userCode", oneDate.userCode)
            cv.put("userPassword", oneDate.userPassword)
            cv.put("userPhone", oneDate.userPhone)
            cv.put("oBrandId", oneDate.oBrandId)
            cv.put("loginState", oneDate.loginState)
            cv.put("userName", oneDate.userName)
            cv.put("userImg", oneDate.userImg)
            result = mDB!!.insert(TABLE_NAME, "", cv)
            // The loop stops at the first failed insert. Rows written earlier in the same call
            // stay in the table.
            if (result == -1L)
                return result
        }
        return result
    }

    open fun update(info: UserInfoModel, condition: String): Int {
        val cv = ContentValues()
        cv.put("userId", info.userId)
        cv.put("userCode", info.userCode)
        cv.put("userPassword", info.userPassword)
        cv.put("userPhone", info.userPhone)
        cv.put("oBrandId", info.oBrandId)
        cv.put("loginState", info.loginState)
        cv.put("userName", info.userName)
        cv.put("userImg", info.userImg)
        return mDB!!.update(TABLE_NAME, cv, condition, null)
    }

    open fun query(condition: String): ArrayList<UserInfoModel>? {
        val sql = String.format("select * from %s where %s;", TABLE_NAME, condition)
        val userInfoArray = ArrayList<UserInfoModel>()
        try {
            val cursor = mDB!!.rawQuery(sql, null)
            // The indices skip column 0 (_id). Positions 1 to 8 follow the create statement's
            // order, from userPhone to userImg.
            if (cursor.moveToFirst()) {
                while (true) {
                    val info = UserInfoModel(
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getString(4),
                        cursor.getInt(5),
                        cursor.getInt(6),
                        cursor.getString(7),
                        cursor.getString(8)
                    )
                    userInfoArray.add(info)
                    // Checking isLast before moveToNext ends the loop right after the final row is
                    // added.
                    if (cursor.isLast()) {
                        break
                    }
                    cursor.moveToNext()
                }
            }
            cursor.close()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            // 其他异常忽略，返回已读取到的结果
        }
        return userInfoArray
    }
}
