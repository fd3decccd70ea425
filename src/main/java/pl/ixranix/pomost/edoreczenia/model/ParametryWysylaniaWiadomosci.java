package pl.ixranix.pomost.edoreczenia.model;

import lombok.Data;

import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaDTO;
import pl.ixranix.pomost.rest.pismo.dto.PismoDTO;

/**
 * Message subject and body, with an optional DecyzjaDTO or PismoDTO attached.
 */
@Data
public class ParametryWysylaniaWiadomosci {

  private String temat;

  private String tresc;

  private DecyzjaDTO decyzja;

  private PismoDTO pismo;
}
