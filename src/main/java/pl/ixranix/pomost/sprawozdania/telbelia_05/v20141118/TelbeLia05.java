package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated root "TelbeLia-05" of the report. The code creates the report and its
 * tables only through ObjectFactory; the row types some tables specialise (Domy-pomocy-społecznej,
 * Osób-i-etatów, Placówki-opieki-całodobowej) are bound to their base types, which list them in
 * XmlSeeAlso. Nothing reads or fills the table values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "TelbeLia-05")
public class TelbeLia05 implements Serializable {

    /**
     * serialVersionUID is not inherited, so every nested class below fixes its own; otherwise Java
     * would compute one from that class's structure.
     */
    private static final long serialVersionUID = 1L;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela1 implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela1G implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela2 implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * This nested class shares the simple name of the top-level type and shadows it here, so
         * the superclass must be written fully qualified. Its anonymous type adds nothing, so it
         * carries only the inherited elements and the Opis attribute.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DomyPomocySpołecznej extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.DomyPomocySpołecznej implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela2G implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * This class is distinct from the Tabela2 version. Reflective equals never matches a
         * Tabela2 object with a Tabela2G one, since neither class is an instance of the other.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DomyPomocySpołecznej extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.DomyPomocySpołecznej implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela3 implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela3G implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela4 implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela4G implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela5 implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Unlike Tabela9.EtatyWŚDS, this class does not extend OsóbIEtatów and has no fields, so
         * it carries no counts or posts.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EtatyWPDPS implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela5G implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EtatyWPDPS implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela6 implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Despite the name, this does not extend the top-level DomyPomocySpołecznej. Unlike the
         * Tabela2 versions, it cannot stand where that type is expected.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DomyPomocySpołecznej implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela6G implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DomyPomocySpołecznej implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela7 implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela8 implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela9 implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * This class inherits isPodsumowanie, so an unset Podsumowanie attribute reads as true
         * here as well.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EtatyWŚDS extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.OsóbIEtatów implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela10 implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Tabela11 implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The superclass is fully qualified for the same shadowing reason as in Tabela2, and the
         * base type's XmlSeeAlso names this class.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PlacówkiOpiekiCałodobowej extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.PlacówkiOpiekiCałodobowej implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

}
