// Stand-in for the statistics message of the vendor's licence server client
// (aktywacje2-rs-klient): the generation of the program, and the counts of active workers and of
// applications.
package pl.ixranix.aktywacje2_rs_klient.model;

import java.util.UUID;

public class Statystyki {

    private final UUID generacja;
    private final int pracownicy;
    private final int wnioski;

    private Statystyki(Builder b) {
        this.generacja = b.generacja;
        this.pracownicy = b.pracownicy;
        this.wnioski = b.wnioski;
    }

    public static Builder builder() {
        return new Builder();
    }

    public UUID getGeneracja() {
        return generacja;
    }

    public int getPracownicy() {
        return pracownicy;
    }

    public int getWnioski() {
        return wnioski;
    }

    public static class Builder {
        private UUID generacja;
        private int pracownicy;
        private int wnioski;

        public Builder setGeneracja(UUID generacja) {
            this.generacja = generacja;
            return this;
        }

        public Builder setPracownicy(int pracownicy) {
            this.pracownicy = pracownicy;
            return this;
        }

        public Builder setWnioski(int wnioski) {
            this.wnioski = wnioski;
            return this;
        }

        public Statystyki build() {
            return new Statystyki(this);
        }
    }
}
