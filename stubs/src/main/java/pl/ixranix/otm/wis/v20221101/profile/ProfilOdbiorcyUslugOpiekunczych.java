/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.profile, which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.profile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This stub and its nested classes have getters only. A class generated with default JAXB settings
 * also has a setter for each element, so here fields are filled only by unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilOdbiorcyUslugOpiekunczych", propOrder = {"kod", "opis", "rekomendowaneUslugiOpiekuncze"})
@XmlRootElement(name = "ProfilOdbiorcyUslugOpiekunczych")
public class ProfilOdbiorcyUslugOpiekunczych {

    @XmlElement(name = "Kod")
    protected String kod;
    @XmlElement(name = "Opis")
    protected String opis;
    @XmlElement(name = "RekomendowaneUslugiOpiekuncze")
    protected ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze rekomendowaneUslugiOpiekuncze;

    public String getKod() {
        return kod;
    }

    public String getOpis() {
        return opis;
    }

    public ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze getRekomendowaneUslugiOpiekuncze() {
        return rekomendowaneUslugiOpiekuncze;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"ogolne", "specjalistyczne"})
    public static class RekomendowaneUslugiOpiekuncze {

        @XmlElement(name = "Ogolne")
        protected ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Ogolne ogolne;
        @XmlElement(name = "Specjalistyczne")
        protected ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Specjalistyczne specjalistyczne;

        public ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Ogolne getOgolne() {
            return ogolne;
        }

        public ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Specjalistyczne getSpecjalistyczne() {
            return specjalistyczne;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"tygodniowo", "miesiecznie"})
        public static class Ogolne {

            @XmlElement(name = "Tygodniowo")
            protected LiczbaGodzin tygodniowo;
            @XmlElement(name = "Miesiecznie")
            protected ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Ogolne.Miesiecznie miesiecznie;

            public LiczbaGodzin getTygodniowo() {
                return tygodniowo;
            }

            public ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Ogolne.Miesiecznie getMiesiecznie() {
                return miesiecznie;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"minimum", "maksimum"})
            public static class Miesiecznie {

                @XmlElement(name = "Minimum")
                protected Integer minimum;
                @XmlElement(name = "Maksimum")
                protected Integer maksimum;

                public Integer getMinimum() {
                    return minimum;
                }

                public Integer getMaksimum() {
                    return maksimum;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"minimum", "maksimum"})
            public static class Tygodniowo {

                @XmlElement(name = "Minimum")
                protected String minimum;
                @XmlElement(name = "Maksimum")
                protected String maksimum;

                public String getMinimum() {
                    return minimum;
                }

                public String getMaksimum() {
                    return maksimum;
                }

            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"tygodniowo", "miesiecznie"})
        public static class Specjalistyczne {

            @XmlElement(name = "Tygodniowo")
            protected LiczbaGodzin tygodniowo;
            @XmlElement(name = "Miesiecznie")
            protected ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Specjalistyczne.Miesiecznie miesiecznie;

            public LiczbaGodzin getTygodniowo() {
                return tygodniowo;
            }

            public ProfilOdbiorcyUslugOpiekunczych.RekomendowaneUslugiOpiekuncze.Specjalistyczne.Miesiecznie getMiesiecznie() {
                return miesiecznie;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"minimum", "maksimum"})
            public static class Miesiecznie {

                @XmlElement(name = "Minimum")
                protected Integer minimum;
                @XmlElement(name = "Maksimum")
                protected Integer maksimum;

                public Integer getMinimum() {
                    return minimum;
                }

                public Integer getMaksimum() {
                    return maksimum;
                }

            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"minimum", "maksimum"})
            public static class Tygodniowo {

                @XmlElement(name = "Minimum")
                protected String minimum;
                @XmlElement(name = "Maksimum")
                protected String maksimum;

                public String getMinimum() {
                    return minimum;
                }

                public String getMaksimum() {
                    return maksimum;
                }

            }
        }
    }
}
