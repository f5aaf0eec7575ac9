// Stand-in for LitePal's FluentQuery: collects where/order, then find() runs the query.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String where;
    private String[] args;
    private String order;

    // conditions[0] is the selection, the rest its ? arguments.
    public FluentQuery where(String... conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> c) {
        return LitePal.find(c, where, args, order);
    }
}
