package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.szablony;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.hash.Hashing;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Autoryzacja {

    /**
     * Checksum is the SHA-1 hex of the marshalled object split into groups of five joined by
     * dashes; 40 hex characters give eight groups, e.g. "abcde-12345-...".
     */
    public AutoryzacjaTyp autoryzacjaTyp(Object wywiad) {
        return new AutoryzacjaTyp()
                .withSumaKontrolna(Joiner.on('-').join(Splitter.fixedLength(5).split(Hashing.sha1().hashBytes(Serializacja.marshal(wywiad)).toString())))
                ;
    }
}
