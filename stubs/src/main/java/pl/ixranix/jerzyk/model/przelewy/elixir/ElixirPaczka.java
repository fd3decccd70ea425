// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): a batch of transfers laid out
// as Elixir-0 records (type 110): the fields of each record, ready to be written.
package pl.ixranix.jerzyk.model.przelewy.elixir;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.Size;

public class ElixirPaczka {

    @Valid
    private final List<Zlecenie> zlecenia = new ArrayList<>();

    public List<Zlecenie> getZlecenia() {
        return zlecenia;
    }

    /** One Elixir-0 record; texts of several lines keep their lines apart with "|". */
    public static class Zlecenie {

        @NotNull
        private LocalDate dataRealizacji;
        @Positive
        private long kwotaWGroszach;
        @Pattern(regexp = "\\d{8}")
        private String bankNadawcy;
        @Pattern(regexp = "\\d{26}")
        private String rachunekNadawcy;
        @Pattern(regexp = "\\d{26}")
        private String rachunekOdbiorcy;
        @Size(max = 4 * 35 + 3)
        private String nadawca;
        @Size(max = 4 * 35 + 3)
        private String odbiorca;
        @Pattern(regexp = "\\d{8}")
        private String bankOdbiorcy;
        @Size(max = 4 * 35 + 3)
        private String tytul;

        public LocalDate getDataRealizacji() {
            return dataRealizacji;
        }

        public void setDataRealizacji(LocalDate dataRealizacji) {
            this.dataRealizacji = dataRealizacji;
        }

        public long getKwotaWGroszach() {
            return kwotaWGroszach;
        }

        public void setKwotaWGroszach(long kwotaWGroszach) {
            this.kwotaWGroszach = kwotaWGroszach;
        }

        public String getBankNadawcy() {
            return bankNadawcy;
        }

        public void setBankNadawcy(String bankNadawcy) {
            this.bankNadawcy = bankNadawcy;
        }

        public String getRachunekNadawcy() {
            return rachunekNadawcy;
        }

        public void setRachunekNadawcy(String rachunekNadawcy) {
            this.rachunekNadawcy = rachunekNadawcy;
        }

        public String getRachunekOdbiorcy() {
            return rachunekOdbiorcy;
        }

        public void setRachunekOdbiorcy(String rachunekOdbiorcy) {
            this.rachunekOdbiorcy = rachunekOdbiorcy;
        }

        public String getNadawca() {
            return nadawca;
        }

        public void setNadawca(String nadawca) {
            this.nadawca = nadawca;
        }

        public String getOdbiorca() {
            return odbiorca;
        }

        public void setOdbiorca(String odbiorca) {
            this.odbiorca = odbiorca;
        }

        public String getBankOdbiorcy() {
            return bankOdbiorcy;
        }

        public void setBankOdbiorcy(String bankOdbiorcy) {
            this.bankOdbiorcy = bankOdbiorcy;
        }

        public String getTytul() {
            return tytul;
        }

        public void setTytul(String tytul) {
            this.tytul = tytul;
        }
    }
}
