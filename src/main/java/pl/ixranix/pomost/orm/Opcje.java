package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

/**
 * Application options record holding the application version, dictionary version and a date.
 */
public class Opcje implements Serializable {

    private Integer id;
    private Date data;
    private String wersjaAplikacji;
    private Short wersjaSlownika;

    public Opcje() {
    }

    /**
     * Assigns through the setters, so any logic added to them also applies at construction.
     */
    public Opcje(Date data, String wersjaApp, Short wersjaSlow) {
        this.setData(data);
        this.setWersjaAplikacji(wersjaApp);
        this.setWersjaSlownika(wersjaSlow);
    }

    /**
     * Leaves data null.
     */
    public Opcje(String wersjaApp, Short wersjaSlow) {
        this.setWersjaAplikacji(wersjaApp);
        this.setWersjaSlownika(wersjaSlow);
    }

    /**
     * Private, so the id cannot be set from outside this class. Constructors never set it, so it
     * stays null unless assigned through this setter.
     */
    private void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Date getData() {
        return this.data;
    }

    public void setWersjaAplikacji(String wersjaAplikacji) {
        this.wersjaAplikacji = wersjaAplikacji;
    }

    public String getWersjaAplikacji() {
        return this.wersjaAplikacji;
    }

    public void setWersjaSlownika(Short wersjaSlownika) {
        this.wersjaSlownika = wersjaSlownika;
    }

    public Short getWersjaSlownika() {
        return this.wersjaSlownika;
    }
}
