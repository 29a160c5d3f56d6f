// Stand-in for the VPN SDK's traffic rule (outside code that can't be had here): a named rule over domain patterns.
package AUZ.aUx.cOP.g5.aux;

import java.util.List;
import java.util.Map;

public class AuN_2 {
    public final String name;
    public final Map<String, Object> params;
    public final List<String> domains;

    public AuN_2(String name, Map<String, Object> params, List<String> domains) {
        this.name = name;
        this.params = params;
        this.domains = domains;
    }
}
