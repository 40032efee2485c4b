/*
 * Stand-in for the credit portal's server: the real-name face check.
 */
package portal;

final class FaHuaArea {

    private FaHuaArea() {
    }

    static void register(final PortalServer s) {
    }
}
