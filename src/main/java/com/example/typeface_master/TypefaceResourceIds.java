/*
 * Declares no members; it is an empty final class.
 */
package com.example.typeface_master;

public final class TypefaceResourceIds
{
}
