// Stand-in for the LitePal ORM: one table per model class in a static SQLite database.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LitePal {

    private static SQLiteDatabase db;

    /**
     * Opens a fixed litepal.db at once, whereas LitePal's initialize only keeps the context and
     * takes the database name and version from its litepal.xml.
     */
    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static <T> List<T> findAll(Class<T> c) {
        return find(c, null, null, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int delete(Class<?> c, long id) {
        return table(c).delete(c.getSimpleName(), "id=?", new String[]{String.valueOf(id)});
    }

    // Inserts m, or updates its row when it has an id; after insert stores the new id in m.
    public static boolean save(LitePalSupport m) {
        Class<?> c = m.getClass();
        try {
            long id = 0;
            ContentValues cv = new ContentValues();
            for (Field f : fields(c)) {
                Object v = f.get(m);
                String n = f.getName();
                if (key(f)) id = Math.max(id, ((Number) v).longValue());
                else if (v instanceof String) cv.put(n, (String) v);
                else if (v instanceof Boolean) cv.put(n, (Boolean) v);
                else if (v instanceof Float || v instanceof Double) cv.put(n, ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(n, ((Number) v).longValue());
                else cv.putNull(n);
            }
            String[] args = {String.valueOf(id)};
            if (id > 0) return table(c).update(c.getSimpleName(), cv, "id=?", args) > 0;
            id = table(c).insert(c.getSimpleName(), null, cv);
            for (Field f : fields(c)) if (key(f)) f.setLong(m, id);
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static <T> List<T> find(Class<T> c, String where, String[] args, String order) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(c);
        try (Cursor cur = table(c).query(c.getSimpleName(), null, where, args, null, null, order)) {
            while (cur.moveToNext()) {
                T o = create(c);
                for (Field f : fields) {
                    int i = cur.getColumnIndexOrThrow(key(f) ? "id" : f.getName());
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(o, cur.getString(i));
                    else if (t == double.class) f.setDouble(o, cur.getDouble(i));
                    else if (t == float.class) f.setFloat(o, cur.getFloat(i));
                    else if (t == boolean.class) f.setBoolean(o, cur.getLong(i) != 0);
                    else if (t == long.class) f.setLong(o, cur.getLong(i));
                    else if (t == int.class) f.setInt(o, cur.getInt(i));
                    else if (t == short.class) f.setShort(o, cur.getShort(i));
                    else f.setByte(o, (byte) cur.getInt(i));
                }
                list.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    // No-arg constructor if any, else the first one called with default values.
    private static <T> T create(Class<T> c) throws ReflectiveOperationException {
        Constructor<?>[] all = c.getDeclaredConstructors();
        Constructor<?> k = all[0];
        for (Constructor<?> d : all) if (d.getParameterCount() == 0) k = d;
        Class<?>[] p = k.getParameterTypes();
        Object[] a = new Object[p.length];
        for (int i = 0; i < p.length; i++) a[i] = Array.get(Array.newInstance(p[i], 1), 0);
        k.setAccessible(true);
        return c.cast(k.newInstance(a));
    }

    // Creates c's table if missing and returns the database.
    private static SQLiteDatabase table(Class<?> c) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(c.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) if (!key(f)) sql.append(", ").append(f.getName()).append(' ').append(type(f.getType()));
        db.execSQL(sql.append(')').toString());
        return db;
    }

    // Stored fields of c and its superclasses; LitePalSupport's saved id and a model's "id" are keys.
    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && type(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static boolean key(Field f) {
        return f.getName().equals("id") || f.getDeclaringClass() == LitePalSupport.class;
    }

    /**
     * Only String and non-char primitive fields get a column here, so other fields are neither
     * stored nor read back; LitePal also maps types such as char and Date.
     */
    private static String type(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == float.class || t == double.class) return "REAL";
        return t.isPrimitive() && t != char.class && t != void.class ? "INTEGER" : null;
    }
}
