/*
 * Maps AlbumDateBean objects to rows of the ALBUM_DATE_BEAN SQLite table for greenDAO. Properties
 * gives each field a 0-based ordinal and a column name, and createTable lays the columns out in
 * the same order. bindValues writes the fields to 1-based statement parameters, and readEntity
 * reads them back from a cursor starting at an offset. These three orderings must agree, so a new
 * field goes into the same position in all of them. After an insert, the base class calls
 * updateKeyAfterInsert with the new row id.
 */
package com.valvaza.timecamera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALBUM_DATE_BEAN".
 */
public class AlbumDateBeanDao extends AbstractDao<AlbumDateBean, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ALBUM_DATE_BEAN";

    /**
     * Properties of entity AlbumDateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true; the column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Week = new Property(2, String.class, "week", false, "WEEK");
        /**
         * Primitive boolean, so the column is INTEGER NOT NULL and holds 0 or 1.
         */
        public final static Property IsSelected = new Property(3, boolean.class, "isSelected", false, "IS_SELECTED");
        /**
         * Nullable Long, so a row can have no DATE_ID.
         */
        public final static Property DateId = new Property(4, Long.class, "dateId", false, "DATE_ID");
    }


    public AlbumDateBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession so the DAO can reach its session.
     */
    public AlbumDateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, which does nothing on an existing table; false
        // makes the statement fail if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT aliases the SQLite rowid, so the id of the
        // highest deleted row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_DATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" TEXT ," + // 1: date
                "\"WEEK\" TEXT ," + // 2: week
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 3: isSelected
                "\"DATE_ID\" INTEGER );"); // 4: dateId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_DATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumDateBean entity) {
        // The statement is reused, so clearing first makes a skipped field such as a null date
        // bind NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(3, week);
        }
        // Parameter 4 is the fourth column, IS_SELECTED (ordinal 3): true binds 1 and false binds
        // 0.
        stmt.bindLong(4, entity.getIsSelected() ? 1L : 0L);
        Long dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(5, dateId);
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumDateBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(3, week);
        }
        stmt.bindLong(4, entity.getIsSelected() ? 1L : 0L);
        Long dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(5, dateId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query on this
        // table; only the key column is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AlbumDateBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; nullable columns are tested with isNull so a
        // NULL DATE_ID becomes a null dateId.
        AlbumDateBean entity = new AlbumDateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.getShort(offset + 3) != 0, //
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlbumDateBean entity, int offset) {
        // Refills an existing instance in place from the same column offsets as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeek(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero value reads as true, e.g. 1 gives true and 0 gives false.
        entity.setIsSelected(cursor.getShort(offset + 3) != 0);
        entity.setDateId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(AlbumDateBean entity, long rowId) {
        // Stores the assigned row id on the entity so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AlbumDateBean entity) {
        // Returns null both for a null entity and for one never inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlbumDateBean entity) {
        // False until an id is set, e.g. before the first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells the base class that entities of this type can be changed in place, as
        // readEntity and updateKeyAfterInsert do.
        return true;
    }

}
