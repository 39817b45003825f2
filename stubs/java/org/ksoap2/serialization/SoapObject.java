/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject: an element with ordered,
 * named properties, both in the request and in the parsed reply. An empty element of the reply
 * prints as "anyType{}", which the callers test for.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace;
    private final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.setName(name);
        info.setValue(value);
        return addProperty(info);
    }

    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public Object getProperty(int index) {
        // An index out of range throws a plain RuntimeException in this stub, while ksoap2's
        // SoapObject indexes its Vector and throws ArrayIndexOutOfBoundsException.
        if (index < 0 || index >= properties.size()) {
            throw new RuntimeException("illegal property: " + index);
        }
        return properties.get(index).value;
    }

    public Object getProperty(String name) {
        for (PropertyInfo info : properties) {
            if (info.name.equals(name)) {
                return info.value;
            }
        }
        throw new RuntimeException("illegal property: " + name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            sb.append(info.name).append('=').append(info.value).append("; ");
        }
        return sb.append('}').toString();
    }
}
