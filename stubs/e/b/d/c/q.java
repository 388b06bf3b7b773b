// Stand-in for the mediation ad SDK's error (obfuscated e.b.d.c.q): a code and a description.
package e.b.d.c;

public class q {
    private final String code;
    private final String desc;

    public q(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String c() {
        return code;
    }

    public String f() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
