package pl.ixranix.pomost.empatia.csizs.pi.zus.z3;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

@Service
public class UslugiUbezpieczenZUS {

    @Autowired
    private UdostepnienieUbezpieczenZUS udostepnienieUbezpieczenZUS;

    /**
     * Mutable builder. The context must be set, because udostepnij reads the person from it. The
     * verification date is passed through unchecked.
     */
    public static class ParametryUdostepniania {

        private Kontekst kontekst;

        private LocalDate dataWeryfikacji;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryUdostepniania withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public LocalDate getDataWeryfikacji() {
            return dataWeryfikacji;
        }

        public ParametryUdostepniania withDataWeryfikacji(LocalDate dataWeryfikacji) {
            this.dataWeryfikacji = dataWeryfikacji;
            return this;
        }
    }

    public static class ParametryPobraniaWyniku {

        private Zadanie zadanie;

        public Zadanie getZadanie() {
            return zadanie;
        }

        public ParametryPobraniaWyniku withZadanie(Zadanie zadanie) {
            this.zadanie = zadanie;
            return this;
        }
    }

    /**
     * Returns an empty list if the request was accepted, or error messages. It never throws for
     * service errors.
     */
    public List<String> zlecUdostepnienie(@Nonnull ParametryUdostepniania parametry) {
        return udostepnienieUbezpieczenZUS.udostepnij(parametry);
    }

    /**
     * Reuses the task's context, and its stored dataOd as the verification date.
     */
    public List<String> ponowZlecUdostepnienie(@Nonnull Zadanie z) {
        return udostepnienieUbezpieczenZUS.ponowUdostepnij(z);
    }


    /**
     * The outcome appears only in the task's progress log.
     */
    public void pobierzWynikZlecenia(@Nonnull ParametryPobraniaWyniku parametry) {
        udostepnienieUbezpieczenZUS.pobierzWynikZlecenia(parametry);
    }
}
