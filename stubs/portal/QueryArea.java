/*
 * Stand-in for the credit portal's server: company and person credit search and details.
 */
package portal;

final class QueryArea {

    private QueryArea() {
    }

    static void register(final PortalServer s) {
    }
}
