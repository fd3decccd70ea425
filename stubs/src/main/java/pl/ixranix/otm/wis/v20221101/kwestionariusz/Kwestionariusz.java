/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.kwestionariusz, which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.kwestionariusz;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This stub and its nested classes have getters only. A class generated with default JAXB settings
 * also has a setter for each element, so here the fields can be filled only by unmarshalling or
 * reflection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kwestionariusz", propOrder = {"ocenaSamodzielnosci"})
@XmlRootElement(name = "Kwestionariusz")
public class Kwestionariusz {

    @XmlElement(name = "OcenaSamodzielnosci")
    protected Kwestionariusz.OcenaSamodzielnosci ocenaSamodzielnosci;

    public Kwestionariusz.OcenaSamodzielnosci getOcenaSamodzielnosci() {
        return ocenaSamodzielnosci;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"dziedzina1", "dziedzina2", "dziedzina3", "dziedzina4", "dziedzina5", "bariery"})
    public static class OcenaSamodzielnosci {

        @XmlElement(name = "Dziedzina1")
        protected Kwestionariusz.OcenaSamodzielnosci.Dziedzina1 dziedzina1;
        @XmlElement(name = "Dziedzina2")
        protected Kwestionariusz.OcenaSamodzielnosci.Dziedzina2 dziedzina2;
        @XmlElement(name = "Dziedzina3")
        protected Kwestionariusz.OcenaSamodzielnosci.Dziedzina3 dziedzina3;
        @XmlElement(name = "Dziedzina4")
        protected Kwestionariusz.OcenaSamodzielnosci.Dziedzina4 dziedzina4;
        @XmlElement(name = "Dziedzina5")
        protected Kwestionariusz.OcenaSamodzielnosci.Dziedzina5 dziedzina5;
        @XmlElement(name = "Bariery")
        protected Kwestionariusz.OcenaSamodzielnosci.Bariery bariery;

        public Kwestionariusz.OcenaSamodzielnosci.Dziedzina1 getDziedzina1() {
            return dziedzina1;
        }

        public Kwestionariusz.OcenaSamodzielnosci.Dziedzina2 getDziedzina2() {
            return dziedzina2;
        }

        public Kwestionariusz.OcenaSamodzielnosci.Dziedzina3 getDziedzina3() {
            return dziedzina3;
        }

        public Kwestionariusz.OcenaSamodzielnosci.Dziedzina4 getDziedzina4() {
            return dziedzina4;
        }

        public Kwestionariusz.OcenaSamodzielnosci.Dziedzina5 getDziedzina5() {
            return dziedzina5;
        }

        public Kwestionariusz.OcenaSamodzielnosci.Bariery getBariery() {
            return bariery;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedz1", "odpowiedz2", "odpowiedz3", "odpowiedz4", "odpowiedz5", "odpowiedz6"})
        public static class Dziedzina1 {

            @XmlElement(name = "Odpowiedz1")
            protected StopienTrudnosci odpowiedz1;
            @XmlElement(name = "Odpowiedz2")
            protected StopienTrudnosci odpowiedz2;
            @XmlElement(name = "Odpowiedz3")
            protected StopienTrudnosci odpowiedz3;
            @XmlElement(name = "Odpowiedz4")
            protected StopienTrudnosci odpowiedz4;
            @XmlElement(name = "Odpowiedz5")
            protected StopienTrudnosci odpowiedz5;
            @XmlElement(name = "Odpowiedz6")
            protected StopienTrudnosci odpowiedz6;

            public StopienTrudnosci getOdpowiedz1() {
                return odpowiedz1;
            }

            public StopienTrudnosci getOdpowiedz2() {
                return odpowiedz2;
            }

            public StopienTrudnosci getOdpowiedz3() {
                return odpowiedz3;
            }

            public StopienTrudnosci getOdpowiedz4() {
                return odpowiedz4;
            }

            public StopienTrudnosci getOdpowiedz5() {
                return odpowiedz5;
            }

            public StopienTrudnosci getOdpowiedz6() {
                return odpowiedz6;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedz1", "odpowiedz2", "odpowiedz3", "odpowiedz4", "odpowiedz5", "odpowiedz6", "odpowiedz7"})
        public static class Dziedzina2 {

            @XmlElement(name = "Odpowiedz1")
            protected StopienTrudnosci odpowiedz1;
            @XmlElement(name = "Odpowiedz2")
            protected StopienTrudnosci odpowiedz2;
            @XmlElement(name = "Odpowiedz3")
            protected StopienTrudnosci odpowiedz3;
            @XmlElement(name = "Odpowiedz4")
            protected StopienTrudnosci odpowiedz4;
            @XmlElement(name = "Odpowiedz5")
            protected StopienTrudnosci odpowiedz5;
            @XmlElement(name = "Odpowiedz6")
            protected StopienTrudnosci odpowiedz6;
            @XmlElement(name = "Odpowiedz7")
            protected StopienTrudnosci odpowiedz7;

            public StopienTrudnosci getOdpowiedz1() {
                return odpowiedz1;
            }

            public StopienTrudnosci getOdpowiedz2() {
                return odpowiedz2;
            }

            public StopienTrudnosci getOdpowiedz3() {
                return odpowiedz3;
            }

            public StopienTrudnosci getOdpowiedz4() {
                return odpowiedz4;
            }

            public StopienTrudnosci getOdpowiedz5() {
                return odpowiedz5;
            }

            public StopienTrudnosci getOdpowiedz6() {
                return odpowiedz6;
            }

            public StopienTrudnosci getOdpowiedz7() {
                return odpowiedz7;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedz1", "odpowiedz2", "odpowiedz3", "odpowiedz4"})
        public static class Dziedzina3 {

            @XmlElement(name = "Odpowiedz1")
            protected StopienTrudnosci odpowiedz1;
            @XmlElement(name = "Odpowiedz2")
            protected StopienTrudnosci odpowiedz2;
            @XmlElement(name = "Odpowiedz3")
            protected StopienTrudnosci odpowiedz3;
            @XmlElement(name = "Odpowiedz4")
            protected StopienTrudnosci odpowiedz4;

            public StopienTrudnosci getOdpowiedz1() {
                return odpowiedz1;
            }

            public StopienTrudnosci getOdpowiedz2() {
                return odpowiedz2;
            }

            public StopienTrudnosci getOdpowiedz3() {
                return odpowiedz3;
            }

            public StopienTrudnosci getOdpowiedz4() {
                return odpowiedz4;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedz1", "odpowiedz2", "odpowiedz3"})
        public static class Dziedzina4 {

            @XmlElement(name = "Odpowiedz1")
            protected StopienTrudnosci odpowiedz1;
            @XmlElement(name = "Odpowiedz2")
            protected StopienTrudnosci odpowiedz2;
            @XmlElement(name = "Odpowiedz3")
            protected StopienTrudnosci odpowiedz3;

            public StopienTrudnosci getOdpowiedz1() {
                return odpowiedz1;
            }

            public StopienTrudnosci getOdpowiedz2() {
                return odpowiedz2;
            }

            public StopienTrudnosci getOdpowiedz3() {
                return odpowiedz3;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedz1", "odpowiedz2", "odpowiedz3", "odpowiedz4"})
        public static class Dziedzina5 {

            @XmlElement(name = "Odpowiedz1")
            protected StopienTrudnosci odpowiedz1;
            @XmlElement(name = "Odpowiedz2")
            protected StopienTrudnosci odpowiedz2;
            @XmlElement(name = "Odpowiedz3")
            protected StopienTrudnosci odpowiedz3;
            @XmlElement(name = "Odpowiedz4")
            protected StopienTrudnosci odpowiedz4;

            public StopienTrudnosci getOdpowiedz1() {
                return odpowiedz1;
            }

            public StopienTrudnosci getOdpowiedz2() {
                return odpowiedz2;
            }

            public StopienTrudnosci getOdpowiedz3() {
                return odpowiedz3;
            }

            public StopienTrudnosci getOdpowiedz4() {
                return odpowiedz4;
            }

        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"odpowiedz1", "odpowiedz2"})
        public static class Bariery {

            @XmlElement(name = "Odpowiedz1")
            protected StopienTrudnosci odpowiedz1;
            @XmlElement(name = "Odpowiedz2")
            protected WartoscLogiczna odpowiedz2;

            public StopienTrudnosci getOdpowiedz1() {
                return odpowiedz1;
            }

            public WartoscLogiczna getOdpowiedz2() {
                return odpowiedz2;
            }

        }
    }
}
