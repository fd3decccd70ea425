package pl.ixranix.pomost.controllers.nk.karty.r2023.poz1870;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import pl.ixranix.pomost.orm.Osoba;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FormularzNowa {
  private Osoba osoba;
  private LocalDate data;
  private Integer liczbaDoznaje, liczbaStosuje, liczbaSwiadkow;

}
