/*
 * Maps CardBean objects to rows of the CARD_BEAN table for greenDAO. Field ordinals in Properties,
 * column order in createTable, 1-based parameters in bindValues and cursor offsets in readEntity
 * all follow the same sequence: id, date, coverIcon, bgColor. A change to one must be repeated in
 * the others. On insert the base class binds the entity, runs the statement and passes the new row
 * id to updateKeyAfterInsert.
 */
package com.valvaza.timecamera.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valvaza.timecamera.mvp.model.entity.CardBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARD_BEAN".
 */
public class CardBeanDao extends AbstractDao<CardBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CARD_BEAN";

    /**
     * Properties of entity CardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property CoverIcon = new Property(2, String.class, "coverIcon", false, "COVER_ICON");
        /**
         * Primitive int, so the column is NOT NULL and every row has a value.
         */
        public final static Property BgColor = new Property(3, int.class, "bgColor", false, "BG_COLOR");
    }


    public CardBeanDao(DaoConfig config) {
        super(config);
    }

    public CardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating an existing table is a no-op; with false it raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from ever reusing an id, even that of the highest deleted
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT ," + // 1: date
                "\"COVER_ICON\" TEXT ," + // 2: coverIcon
                "\"BG_COLOR\" INTEGER NOT NULL );"); // 3: bgColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardBean entity) {
        // Clearing prevents a skipped null field from keeping the value bound for the previous
        // entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, parameter 1 stays NULL and SQLite generates the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        String coverIcon = entity.getCoverIcon();
        if (coverIcon != null) {
            stmt.bindString(3, coverIcon);
        }
        // The int widens to long; a negative value such as -16777216 is stored as is, and getInt
        // reads it back unchanged.
        stmt.bindLong(4, entity.getBgColor());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind
     * identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        String coverIcon = entity.getCoverIcon();
        if (coverIcon != null) {
            stmt.bindString(3, coverIcon);
        }
        stmt.bindLong(4, entity.getBgColor());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CardBean readEntity(Cursor cursor, int offset) {
        // Arguments in column order; bgColor is read without an isNull test because its column is
        // NOT NULL.
        CardBean entity = new CardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.getInt(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CardBean entity, int offset) {
        // Refills an existing instance in place, column by column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBgColor(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(CardBean entity, long rowId) {
        // Copies the generated row id onto the entity so it now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CardBean entity) {
        // Null-tolerant: a null entity and an unsaved one both give null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CardBean entity) {
        // False before the first insert, while id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type can be updated in place.
        return true;
    }

}
