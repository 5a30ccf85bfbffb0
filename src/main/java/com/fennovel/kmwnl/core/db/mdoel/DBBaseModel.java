package com.fennovel.kmwnl.core.db.mdoel;

import java.io.Serializable;

/** Base of the calendar database's row models (the bound of BaseDao). */
public class DBBaseModel implements Serializable {
}
