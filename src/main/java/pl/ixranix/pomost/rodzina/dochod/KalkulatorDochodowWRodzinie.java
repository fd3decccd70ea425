package pl.ixranix.pomost.rodzina.dochod;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class KalkulatorDochodowWRodzinie {

    @Autowired
    private DochodWywiadBaza dochodWywiadBaza;

    @Autowired
    private DochodWywiadDokument dochodWywiadDokument;

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    public DochodWRodzinie oblicz(@Nonnull Wywiad wywiad, @Nullable LocalDate naDzien) {
        // A null date means today.
        LocalDate dzien = ExtraObjects.firstNonNull(naDzien, LocalDate.now());
        // The saved document is preferred when its path is set and the file exists; otherwise
        // incomes come from database records.
        if (!Strings.isNullOrEmpty(wywiad.getSciezka()) && repozytoriumWywiadow.dokumentIstnieje(Paths.get(wywiad.getSciezka()))) {
            return dochodWywiadDokument.oblicz(wywiad, dzien);
        } else {
            return dochodWywiadBaza.oblicz(wywiad, dzien);
        }
    }

    @Data
    @AllArgsConstructor
    @Builder
    public static class DochodWRodzinie {
        private BigDecimal dochod;
        private BigDecimal dochodNaOsobe;
        private BigDecimal kryterium;
        private BigDecimal procentKryterium;
        /**
         * Builder.Default keeps a fresh mutable map in each built instance; the calculators fill
         * it through the getter.
         */
        @Builder.Default
        private Map<Integer, BigDecimal> dochodyOsob = new HashMap<>();
    }

}
