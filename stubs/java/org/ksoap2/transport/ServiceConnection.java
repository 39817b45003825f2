/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.ServiceConnection: the HTTP connection of a call.
 */
package org.ksoap2.transport;

public interface ServiceConnection {
    void disconnect();
}
