/*
 * Holds the push-message permission name as a string constant nested under a permission class.
 */
package com.obralio.yhmindcloud;

public final class Manifest 
{ 
    public static final class permission 
    {
        /** 
         * <p>Type: STRING</p>
         */
        public static final String JPUSH_MESSAGE="com.obralio.yhmindcloud.permission.JPUSH_MESSAGE";
    } 
}
