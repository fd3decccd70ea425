package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;
import java.nio.file.Path;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Embeddable;

import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;

/**
 * One message of a dispatch (the request sent or the response received): when it was made and
 * where its file lies, relative to the CSIZS dispatch folder of the repository. A message that
 * could not be written keeps no path.
 */
@Embeddable
public class Komunikat implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Time the message was made; a message that could not be written still keeps its time.
     */
    @Column(name = "CZAS")
    private LocalDateTime czas;

    /**
     * The path is stored as text of up to 500 characters through RaportSG.PathConverter. It is
     * relative to the CSIZS dispatch folder, so it must be resolved against that folder before the
     * file is read.
     */
    @Column(name = "SCIEZKA", length = 500)
    @Convert(converter = RaportSG.PathConverter.class)
    private Path sciezka;

    public LocalDateTime getCzas() {
        return czas;
    }

    public void setCzas(LocalDateTime czas) {
        this.czas = czas;
    }

    public Path getSciezka() {
        return sciezka;
    }

    public void setSciezka(Path sciezka) {
        this.sciezka = sciezka;
    }
}
