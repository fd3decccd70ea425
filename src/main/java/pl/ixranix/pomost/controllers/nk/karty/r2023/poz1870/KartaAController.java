package pl.ixranix.pomost.controllers.nk.karty.r2023.poz1870;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.Obsluga;

@Controller
@RequestMapping("/nk/r2023/poz1870/a/xml/{id}")
public class KartaAController {
  @Autowired
  private Obsluga obsluga;

  @GetMapping
  public String edycja(@PathVariable("id") WywiadNiebieska niebieskaKarta, @RequestParam("osoba") Osoba osoba, Model model) throws Exception {
    Karta karta = obsluga.wczytaj(niebieskaKarta);

    // zapis reads the card back from this same karty20230906.kartaA path.
    Formularz formularz = Formularz.builder()
      .karty20230906(Formularz.Karty20230906.builder().kartaA(karta).build())
      .niebieskaKarta(niebieskaKarta)
      .osoba(osoba)
      .build();

    // The name must match @ModelAttribute("formularz") in zapis, so the posted fields bind back
    // into the same structure.
    model.addAttribute("formularz", formularz);
    return "nk/karty/r2023/poz1870/a/karta";
  }

  @PostMapping
  public String zapis(@ModelAttribute("formularz") Formularz formularz, RedirectAttributes redirectAttributes) throws Exception {
    // The posted form must carry osoba; its id selects the client whose interview list is shown
    // after saving.
    Osoba osoba = formularz.getOsoba();

    obsluga.zapisz(formularz.getKarty20230906().getKartaA(), Obsluga.KontekstZapisu.builder().niebieskaKarta(formularz.getNiebieskaKarta()).build());

    // Redirecting after the POST keeps a page reload from saving again.
    return "redirect:/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W_NK&idKlienta=" + osoba.getIdOsoby();
  }
}
