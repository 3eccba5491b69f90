/*
 * Maps VipStatusBean objects to rows of a four-column SQLite table for greenDAO. The static
 * methods create or drop the table. The bind methods copy an entity into an insert or update
 * statement, and the readers build or refill an entity from a cursor row. All of them use the same
 * column order (id, type, position, endTime), which the Properties ordinals also follow, so a new
 * column must go at the same position everywhere. After an insert, greenDAO passes the new row id
 * to updateKeyAfterInsert, which stores it on the entity.
 */
package com.valvaza.timecamera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIP_STATUS_BEAN".
 */
public class VipStatusBeanDao extends AbstractDao<VipStatusBean, Long> {

    /**
     * Must match the table name written into the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "VIP_STATUS_BEAN";

    /**
     * Properties of entity VipStatusBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the cursor offsets below; only Id is
         * the primary key, and its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Position = new Property(2, int.class, "position", false, "POSITION");
        public final static Property EndTime = new Property(3, long.class, "endTime", false, "END_TIME");
    }


    public VipStatusBeanDao(DaoConfig config) {
        super(config);
    }

    public VipStatusBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_STATUS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"POSITION\" INTEGER NOT NULL ," + // 2: position
                "\"END_TIME\" INTEGER NOT NULL );"); // 3: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_STATUS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipStatusBean entity) {
        // Statements are reused across entities, so without clearing, an entity with a null id
        // would keep the previous entity's id bound.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so the statement carries NULL and SQLite's AUTOINCREMENT key
        // picks the id on insert; parameter indexes start at 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getPosition());
        stmt.bindLong(4, entity.getEndTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VipStatusBean entity) {
        // Does the same binding as the DatabaseStatement overload above, but for the platform
        // statement type; the two must stay in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getPosition());
        stmt.bindLong(4, entity.getEndTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, for example 0 for a plain
        // query; column offset+0 is the id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VipStatusBean readEntity(Cursor cursor, int offset) {
        // Only id is checked for null because createTable declares the other three columns NOT
        // NULL.
        VipStatusBean entity = new VipStatusBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.getInt(offset + 1), //
            cursor.getInt(offset + 2), //
            cursor.getLong(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VipStatusBean entity, int offset) {
        // Refills an existing object in place, column for column, in the same order as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setEndTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(VipStatusBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VipStatusBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipStatusBean entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to issue UPDATE statements for this entity type.
        return true;
    }

}
