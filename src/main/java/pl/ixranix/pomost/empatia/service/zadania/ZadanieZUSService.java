package pl.ixranix.pomost.empatia.service.zadania;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.zadania.DaneZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

public interface ZadanieZUSService {

    /**
     * Every field of the filter may be left null; how a null field is treated is up to the DAO.
     */
    List<Zadanie> znajdzOkWud(@Nonnull ParametrySzukaniaZlecenDoOkWud filtr);

    /**
     * Mutable search criteria; the with-methods return the same instance so calls can be chained.
     */
    class ParametrySzukaniaZlecenDoOkWud {

        /**
         * Boxed Boolean, so it has three states: true, false and not set.
         */
        private Boolean uwzglednijWygenerowane;

        private LocalDate dataOd;

        private DaneZUS.StatusZlecenia statusZlecenia;

        public Boolean getUwzglednijWygenerowane() {
            return uwzglednijWygenerowane;
        }

        public void setUwzglednijWygenerowane(Boolean uwzglednijWygenerowane) {
            this.uwzglednijWygenerowane = uwzglednijWygenerowane;
        }

        public LocalDate getDataOd() {
            return dataOd;
        }

        /**
         * Sets dataOd despite the parameter being named dataUtworzenia.
         */
        public void setDataOd(LocalDate dataUtworzenia) {
            this.dataOd = dataUtworzenia;
        }

        public ParametrySzukaniaZlecenDoOkWud withDataOd(LocalDate dataOd) {
            setDataOd(dataOd);
            return this;
        }

        public DaneZUS.StatusZlecenia getStatusZlecenia() {
            return statusZlecenia;
        }

        public void setStatusZlecenia(DaneZUS.StatusZlecenia statusZlecenia) {
            this.statusZlecenia = statusZlecenia;
        }

        public ParametrySzukaniaZlecenDoOkWud withStatusZlecenia(DaneZUS.StatusZlecenia statusZlecenia) {
            setStatusZlecenia(statusZlecenia);
            return this;
        }

    }

}
