package pl.ixranix.piecza.service.wyliczenia;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.impl.Wyliczenie;

@Component
public class OdplatnoscSolidarna implements Sugestia {

    @Override
    public Wyliczenie sugeruj(Wniosek wniosek) {
        // Each call builds a new result with nothing due, granted or refused: empty collections
        // and a blank Decyzja, never null.
        Wyliczenie wyliczenie = new Wyliczenie();
        wyliczenie.setNaleznosci(Lists.newArrayList());
        wyliczenie.setOdmowione(Maps.newHashMap());
        wyliczenie.setPrzyznane(Lists.newArrayList());
        wyliczenie.setDecyzja(new Decyzja());
        return wyliczenie;
    }

}
