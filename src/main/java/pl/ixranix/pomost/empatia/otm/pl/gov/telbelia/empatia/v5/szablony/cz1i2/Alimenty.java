package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;

@Component
public class Alimenty {

    /**
     * One creditor entry per alimony record of the person. The record keeps the creditors as one
     * text, which goes to the surname field, with the current and overdue amounts. A person with
     * no alimony records gives null, so no element is produced.
     */
    public OsobaWGospodarstwie.Alimenty alimenty(WywiadOsoba wywiadOsoba) {
        if (wywiadOsoba.getWywiadyOsobaAlimenty().isEmpty()) {
            return null;
        }
        List<OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba> osoby = wywiadOsoba.getWywiadyOsobaAlimenty().stream()
                .map(this::naKogoOsoba)
                .collect(Collectors.toList());
        return new OsobaWGospodarstwie.Alimenty()
                .withNaKogo(new OsobaWGospodarstwie.Alimenty.NaKogo().withOsoba(osoby));
    }

    private OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba naKogoOsoba(WywiadOsobaAliment aliment) {
        return new OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba()
                .withDanePodstawowe(new OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe()
                        .withNazwisko1(StringUtils.trimToNull(aliment.getNaKogo())))
                .withSwiadczenieAlimentacjne(new OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne()
                        .withWysokosc(aliment.getWysokosc())
                        .withZalegle(aliment.getWysokoscZaleglych()));
    }

}
