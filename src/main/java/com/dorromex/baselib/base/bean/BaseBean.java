package com.dorromex.baselib.base.bean;

import java.io.Serializable;

/**
 * Base of the server beans: serializable, so a bean can travel in an Intent or a route.
 */
public class BaseBean implements Serializable {
}
