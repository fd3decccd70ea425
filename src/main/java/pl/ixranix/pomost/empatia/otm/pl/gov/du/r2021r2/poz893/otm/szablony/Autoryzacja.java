package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.szablony;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.hash.Hashing;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Autoryzacja {
  
  public AutoryzacjaTyp autoryzacjaTyp(Object wywiad) {
    return new AutoryzacjaTyp()
      .withSumaKontrolna(Joiner.on('-').join(Splitter.fixedLength(5).split(Hashing.sha1().hashBytes(Serializacja.marshal(wywiad)).toString())))
      ;
  }
  
}
