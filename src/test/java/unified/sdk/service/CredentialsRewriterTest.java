/*
 * Checks CredentialsRewriter, which applies a list of add, remove and replace edits, each
 * addressed by a slash path, to a config string, and returns the result from aux. The edits
 * succeed or fail as one batch. If any edit fails or has a malformed path, the original config
 * comes back unchanged and one line is logged under the logger's tag.
 */
package unified.sdk.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unified.sdk.core.logging.Logger;

@RunWith(RobolectricTestRunner.class)
public class CredentialsRewriterTest {

    /**
     * Written with single quotes, which the rewriter accepts; rewritten output uses double quotes,
     * as editsRewriteTheConfig shows.
     */
    private static final String CONFIG = "{'a':1,'list':[1,2],'gone':true,'o':{}}";
    private final Logger logger = new Logger("Rewrite");

    private String rewrite(String edits) {
        return new CredentialsRewriter(logger, edits).aux(null, CONFIG, null, null);
    }

    @Test
    public void editsRewriteTheConfig() {
        // The add at /list/1 inserts before index 1, giving [1,5,2]; the add at /o/k creates a new
        // member.
        assertEquals("{\"a\":2,\"list\":[1,5,2],\"o\":{\"k\":\"x\"}}", rewrite("[{'op':'replace','path':'/a','value':2},"
                + "{'op':'add','path':'/list/1','value':5},{'op':'remove','path':'/gone'},{'op':'add','path':'/o/k','value':'x'}]"));
    }

    @Test
    public void noEditsOrFailedEditsKeepTheConfig() {
        assertEquals(CONFIG, rewrite(null));
        assertEquals(CONFIG, rewrite(""));
        // Null or empty edits return the config without logging anything.
        assertEquals(0, ShadowLog.getLogsForTag("Rewrite").size());
        // The first edit would succeed, but the second names a missing member, so the whole batch
        // is dropped.
        assertEquals(CONFIG, rewrite("[{'op':'replace','path':'/a','value':2},{'op':'replace','path':'/missing','value':1}]"));
        // Index 2 is past the end of the two-element list, and the next path lacks its leading
        // slash; the three failed calls give the three log lines.
        assertEquals(CONFIG, rewrite("[{'op':'remove','path':'/list/2'}]"));
        assertEquals(CONFIG, rewrite("[{'op':'add','path':'a','value':1}]"));
        assertEquals(3, ShadowLog.getLogsForTag("Rewrite").size());
    }
}
