package pl.ixranix.pomost.module.transfer.bean;

import pl.ixranix.pomost.orm.Rodzina;

/**
 * Holder pairing a Rodzina with its composition text and child count; liczbaDzieci is a primitive,
 * so it defaults to 0, never null.
 */
public class RodzinaH {
    Rodzina rodzina;
    String skladRodziny;
    int liczbaDzieci;

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public String getSkladRodziny() {
        return skladRodziny;
    }

    public void setSkladRodziny(String skladRodziny) {
        this.skladRodziny = skladRodziny;
    }

    public int getLiczbaDzieci() {
        return liczbaDzieci;
    }

    public void setLiczbaDzieci(int liczbaDzieci) {
        this.liczbaDzieci = liczbaDzieci;
    }
}
