<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
        xmlns:s="http://telbelia.gov.pl/xsd/csizs/pi/zus/raport/sprawozdanie/z1CBBPS20171220"
        exclude-result-prefixes="s">
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>
  <xsl:template match="/s:Sprawozdanie">
    <div class="sprawozdanie">
      <h2>Sprawozdanie z obsługi raportu <xsl:value-of select="s:typRaportu"/> nr <xsl:value-of select="s:numerRaportu"/></h2>
      <table class="dane">
        <tr><th>Miesiąc</th><td><xsl:value-of select="s:miesiac"/></td></tr>
        <tr><th>Za okres</th><td><xsl:value-of select="s:zaOkresOd"/> – <xsl:value-of select="s:zaOkresDo"/></td></tr>
        <tr><th>Data udostępnienia raportu</th><td><xsl:value-of select="s:dataUdostepnienia"/></td></tr>
        <tr><th>Data sporządzenia</th><td><xsl:value-of select="s:dataSporzadzenia"/></td></tr>
        <tr><th>Sporządził</th><td><xsl:value-of select="s:sporzadzajacy/s:imie"/><xsl:text> </xsl:text><xsl:value-of select="s:sporzadzajacy/s:nazwisko"/>
          <xsl:if test="s:sporzadzajacy/s:telefon != ''">, tel. <xsl:value-of select="s:sporzadzajacy/s:telefon"/></xsl:if>
          <xsl:if test="s:sporzadzajacy/s:email != ''">, <xsl:value-of select="s:sporzadzajacy/s:email"/></xsl:if></td></tr>
        <tr><th>Liczba decyzji w raporcie</th><td><xsl:value-of select="s:podsumowanie/s:liczbaDecyzji"/></td></tr>
        <tr><th>Liczba osób</th><td><xsl:value-of select="s:podsumowanie/s:liczbaOsob"/></td></tr>
        <tr><th>Liczba pozycji</th><td><xsl:value-of select="s:podsumowanie/s:liczbaPozycji"/></td></tr>
      </table>
      <h3>Pozycje według statusu obsługi</h3>
      <table class="statusy">
        <tr><th>Kod statusu obsługi</th><th>Liczba</th></tr>
        <xsl:for-each select="s:podsumowanie/s:statusObslugi">
          <tr><td><xsl:value-of select="s:kod"/></td><td><xsl:value-of select="s:liczba"/></td></tr>
        </xsl:for-each>
      </table>
      <h3>Pozycje</h3>
      <table class="pozycje">
        <tr><th>Lp.</th><th>Imię</th><th>Nazwisko</th><th>PESEL</th><th>Seria i numer dokumentu</th><th>Numer decyzji</th><th>Kod statusu obsługi</th><th>Uwagi</th></tr>
        <xsl:for-each select="s:osoba/s:decyzja">
          <tr>
            <td><xsl:value-of select="position()"/></td>
            <td><xsl:value-of select="../s:imie"/></td>
            <td><xsl:value-of select="../s:nazwisko"/></td>
            <td><xsl:value-of select="../s:pesel"/></td>
            <td><xsl:value-of select="../s:seriaNumerDokumentu"/></td>
            <td><xsl:value-of select="s:numer"/></td>
            <td><xsl:value-of select="s:kodStatusuObslugi"/></td>
            <td><xsl:value-of select="s:uwagi"/></td>
          </tr>
        </xsl:for-each>
      </table>
    </div>
  </xsl:template>
</xsl:stylesheet>
