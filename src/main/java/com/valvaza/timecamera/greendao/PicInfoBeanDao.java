/*
 * Maps PicInfoBean objects to rows of the PIC_INFO_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id stored in "_id". A single column layout ties the file
 * together: the Properties ordinals, the column order in createTable, the 1-based bind indexes in
 * both bindValues methods and the 0-based cursor offsets in readEntity all follow the same
 * sequence, so adding or moving a column means changing all of them at once. On insert, bindValues
 * writes the entity into a statement and updateKeyAfterInsert copies the new row id back; on load,
 * readKey and readEntity rebuild values from a cursor row.
 */
package com.valvaza.timecamera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PIC_INFO_BEAN".
 */
public class PicInfoBeanDao extends AbstractDao<PicInfoBean, Long> {

    /**
     * Table name greenDAO uses for its generated SQL; createTable and dropTable spell the same
     * name out literally, so a rename must touch all three places.
     */
    public static final String TABLENAME = "PIC_INFO_BEAN";

    /**
     * Properties of entity PicInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which equals the cursor offset
         * used in readEntity and is one less than the bind index in bindValues; the true flag
         * marks Id as the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DateId = new Property(1, Long.class, "dateId", false, "DATE_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property ShowPath = new Property(4, String.class, "showPath", false, "SHOW_PATH");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Area = new Property(6, String.class, "area", false, "AREA");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        /**
         * The last three properties use primitive types, so they can never hold null, and their
         * columns are declared NOT NULL to match.
         */
        public final static Property IsSelected = new Property(8, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Latitude = new Property(9, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(10, double.class, "longitude", false, "LONGITUDE");
    }


    /**
     * Builds the DAO from its configuration alone; the second constructor also hands the
     * DaoSession to the base class.
     */
    public PicInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public PicInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals; AUTOINCREMENT on "_id" makes
        // SQLite assign a new, never reused row id whenever the id is left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"PIC_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE_ID\" INTEGER ," + // 1: dateId
                "\"DATE\" TEXT ," + // 2: date
                "\"PATH\" TEXT ," + // 3: path
                "\"SHOW_PATH\" TEXT ," + // 4: showPath
                "\"TIME\" TEXT ," + // 5: time
                "\"AREA\" TEXT ," + // 6: area
                "\"ADDRESS\" TEXT ," + // 7: address
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 8: isSelected
                "\"LATITUDE\" REAL NOT NULL ," + // 9: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 10: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable: ifExists adds IF EXISTS, so dropping a table that is not
        // there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIC_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PicInfoBean entity) {
        // Clearing first matters because a compiled statement may be reused for many entities;
        // without it a null field would keep the value bound for the previous entity instead of
        // becoming SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, that is NULL, which lets the AUTOINCREMENT key choose the id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(2, dateId);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        String showPath = entity.getShowPath();
        if (showPath != null) {
            stmt.bindString(5, showPath);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(7, area);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
        // SQLite has no boolean type, so isSelected is stored as 1 or 0 and read back with
        // getShort(...) != 0.
        stmt.bindLong(9, entity.getIsSelected() ? 1L : 0L);
        // Latitude and longitude are primitives and are bound unconditionally, matching their NOT
        // NULL columns.
        stmt.bindDouble(10, entity.getLatitude());
        stmt.bindDouble(11, entity.getLongitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PicInfoBean entity) {
        // Same binding as the DatabaseStatement overload but for the plain Android
        // SQLiteStatement; the two overloads must be kept identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(2, dateId);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        String showPath = entity.getShowPath();
        if (showPath != null) {
            stmt.bindString(5, showPath);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(7, area);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
        stmt.bindLong(9, entity.getIsSelected() ? 1L : 0L);
        stmt.bindDouble(10, entity.getLatitude());
        stmt.bindDouble(11, entity.getLongitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, so it sits at offset + 0; a NULL "_id" comes back
        // as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PicInfoBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code can read
        // from a wider or joined query; with offset 3, id is read from column 3 and longitude from
        // column 13. Nullable columns become null here, not 0 or an empty string.
        PicInfoBean entity = new PicInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), //
            cursor.getShort(offset + 8) != 0, //
            cursor.getDouble(offset + 9), //
            cursor.getDouble(offset + 10)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PicInfoBean entity, int offset) {
        // Overwrites every field of an existing instance from the cursor row instead of allocating
        // a new one, using the same offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShowPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArea(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero stored value counts as selected: 1 gives true and 0 gives false.
        entity.setIsSelected(cursor.getShort(offset + 8) != 0);
        entity.setLatitude(cursor.getDouble(offset + 9));
        entity.setLongitude(cursor.getDouble(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(PicInfoBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert; writing it into the entity lets later updates
        // and deletes of this object find its row, and the returned value is used as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PicInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PicInfoBean entity) {
        // True once the entity carries an id, for example after updateKeyAfterInsert has stored
        // the inserted row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place, not
        // only inserted and deleted.
        return true;
    }

}
