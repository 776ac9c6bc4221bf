/*
 * Immutable-by-construction value object describing a type kind (class, primitive, reference or
 * function) with a name and an array dimension count. Each factory sets the name and exactly one
 * kind flag; the private constructor makes the factories the only way to create instances. equals
 * and hashCode compare every field, so instances can serve as keys in hash-based collections.
 */
package com.dalralix.converter.parser.javacc;

public class ReferenceType {

    /**
     * Type class primitive, static reference, function.
     */
    public String name = null;

    /**
     * The four kind flags default to false; each factory method sets exactly one of them.
     */
    public boolean isClass = false;

    public boolean isPrimitive = false;

    public boolean isReference = false;

    public boolean isFunction = false;

    /**
     * This field is public and mutable. Changing it, or any flag, after an instance is stored in a
     * hash-based collection changes its hash code.
     */
    public int arrDimCount = 0;

    public static ReferenceType newClass(String name) {
        ReferenceType t = new ReferenceType();
        t.name = name;
        t.isClass = true;
        return t;
    }

    public static ReferenceType newPrimitive(String name) {
        ReferenceType t = new ReferenceType();
        t.name = name;
        t.isPrimitive = true;
        return t;
    }

    public static ReferenceType newFunction(String name) {
        ReferenceType t = new ReferenceType();
        t.name = name;
        t.isFunction = true;
        return t;
    }

    public static ReferenceType newReference(String name) {
        ReferenceType t = new ReferenceType();
        t.name = name;
        t.isReference = true;
        return t;
    }

    /**
     * The private constructor leaves the name null and all flags false until a factory fills them
     * in.
     */
    private ReferenceType() {}

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination over all six fields. name must be non-null
        // here and in equals, or a NullPointerException is thrown.
        final int prime = 31;
        int result = 1;
        result = prime * result + name.hashCode();
        result = prime * result + arrDimCount;
        result = prime * result + (isFunction ? 1 : 0);
        result = prime * result + (isPrimitive ? 1 : 0);
        result = prime * result + (isReference ? 1 : 0);
        result = prime * result + (isClass ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        // Comparing exact runtime classes keeps equals symmetric even if a subclass were compared
        // with this class.
        if (getClass() != obj.getClass()) {
            return false;
        }

        // equals and hashCode both include arrDimCount, so objects that differ only in dimension
        // count are not equal.
        ReferenceType refType = (ReferenceType) obj;

        // The fields are compared in the order name, kind flags, dimension count; the first
        // difference returns false.
        if (name.equals(refType.name) == false) {
            return false;
        }
        if (isFunction != refType.isFunction) {
            return false;
        }
        if (isClass != refType.isClass) {
            return false;
        }
        if (isPrimitive != refType.isPrimitive) {
            return false;
        }
        if (isReference != refType.isReference) {
            return false;
        }
        if (arrDimCount != refType.arrDimCount) {
            return false;
        }
        return true;
    }

}
