/*
 * Default skip token count, 2, kept as a shared constant.
 */
package com.evtelix.app.data.db.entity;

public final class UserProfileKt {
   public static final int DEFAULT_SKIP_TOKENS = 2;
}
