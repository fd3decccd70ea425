package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Definicja formularza zapytania zapisana jako XML.
 */
public class Zapytanie implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String opis;
    /**
     * The whole form definition is one XML string and is not parsed or checked here.
     */
    private String xml;

    /**
     * The public no-argument constructor lets bean frameworks create the object by reflection.
     */
    public Zapytanie() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }
}
