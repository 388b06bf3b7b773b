// Stand-in for the mediation ad SDK's ad info (obfuscated e.b.d.c.b_2): what a loader knows of the
// ad it served, all derived from the placement id it loaded.
package e.b.d.c;

public class b_2 {
    private final String placementId;
    private final String scenario;
    private final double ecpm;

    public b_2(String placementId, String scenario) {
        this.placementId = placementId;
        this.scenario = scenario;
        // 1.00 .. 10.99, fixed per placement
        this.ecpm = 1 + Math.abs(placementId.hashCode() % 1000) / 100.0;
    }

    /** Network type. */
    public String a() {
        return "Network";
    }

    /** Ad source id. */
    public String b() {
        return placementId + "_source";
    }

    /** Ad source index. */
    public int c() {
        return 0;
    }

    /** Header bidding: 0 no, 1 yes. */
    public int A() {
        return 0;
    }

    /** Price (ecpm). */
    public double h() {
        return ecpm;
    }

    /** Placement id. */
    public String y() {
        return placementId;
    }

    /** Ecpm level. */
    public int i() {
        return 1;
    }

    /** Network firm id. */
    public int l() {
        return Math.abs(placementId.hashCode() % 100);
    }

    /** Network placement id. */
    public String m() {
        return placementId;
    }

    /** Precision ecpm. */
    public double j() {
        return ecpm;
    }

    /** Publisher revenue of this one show. */
    public Double q() {
        return ecpm / 1000;
    }

    /** Scenario id. */
    public String f() {
        return scenario;
    }

    @Override
    public String toString() {
        return "AdInfo{placement=" + placementId + ", ecpm=" + ecpm + ", scenario=" + scenario + "}";
    }
}
