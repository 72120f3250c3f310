/*
 * Pairs a source name fixed at construction with an ID that stays null until setId is called.
 */
package ad.sdk.core;

public class IdHolder {
    public String id;
    public String source;

    public IdHolder(String source) {
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public void setId(String id) {
        this.id = id;
    }
}
