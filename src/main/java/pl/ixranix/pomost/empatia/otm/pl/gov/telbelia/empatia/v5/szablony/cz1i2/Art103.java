package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Art103 {

    /**
     * The people obliged under art. 103, read from the interview's alimony-persons text: entries
     * are separated by ", " and each is "surname first-name", the last word being the first name
     * (as the client search reads that text). An empty text gives null, so no element is produced.
     */
    public OsobaWGospodarstwie.Art103 art103(Wywiad wywiad) {
        if (Strings.isNullOrEmpty(wywiad.getAlimOsoby())) {
            return null;
        }
        // Splitting is on ", " only, so a comma with no following space stays inside one entry.
        // Blank entries are dropped: "A B, , C D" gives two people.
        List<OsobaWGospodarstwie.Art103.Osoba> osoby = Splitter.on(", ").trimResults().omitEmptyStrings()
                .splitToList(wywiad.getAlimOsoby()).stream()
                .map(this::osoba)
                .collect(Collectors.toList());
        // If every entry is blank, the list is empty but a section element is still returned.
        return new OsobaWGospodarstwie.Art103().withOsoba(osoby);
    }

    private OsobaWGospodarstwie.Art103.Osoba osoba(String nazwiskoImie) {
        // The last space marks the first name: "A B C" gives surname "A B" and first name "C". A
        // single word becomes the surname alone.
        int spacja = nazwiskoImie.lastIndexOf(' ');
        return spacja < 0
                ? new OsobaWGospodarstwie.Art103.Osoba().withNazwisko1(nazwiskoImie)
                : new OsobaWGospodarstwie.Art103.Osoba()
                        .withNazwisko1(nazwiskoImie.substring(0, spacja).trim())
                        .withImie1(nazwiskoImie.substring(spacja + 1));
    }

}
