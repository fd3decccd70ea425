<?xml version="1.0" encoding="UTF-8"?>
<!-- Wydruk sprawozdania DWiDZK (wersja 2016-02-19), jak je zapisuje GeneratorDWiDZK: metryczka,
     nagłówek i części A-E, każda pozycja części w wierszu z wartościami jej miesięcy. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:template match="/DWiDZK">
    <html>
      <head>
        <title>Sprawozdanie DWiDZK</title>
      </head>
      <body>
        <h2>Sprawozdanie DWiDZK</h2>
        <table>
          <tr><th>Nadawca</th><td><xsl:apply-templates select="Metryczka/Nadawca"/></td></tr>
          <tr><th>Odbiorca</th><td><xsl:apply-templates select="Metryczka/Odbiorca"/></td></tr>
          <tr><th>Symbol formularza</th><td><xsl:value-of select="Metryczka/Symbol-formularza"/></td></tr>
          <tr><th>Data utworzenia</th><td><xsl:value-of select="Metryczka/Data-utworzenia"/></td></tr>
          <tr><th>Za okres</th><td><xsl:value-of select="Metryczka/Za-okres/Rok"/>, kwartał <xsl:value-of select="Metryczka/Za-okres/Kwartał"/>
            (<xsl:value-of select="Metryczka/Za-okres/Data-początku"/> - <xsl:value-of select="Metryczka/Za-okres/Data-końca"/>)</td></tr>
          <tr><th>Numer sprawozdania</th><td><xsl:value-of select="Metryczka/Numer-sprawozdania"/></td></tr>
          <tr><th>Opis</th><td><xsl:value-of select="Metryczka/Opis"/></td></tr>
          <xsl:for-each select="Nagłówek/Ministerstwo | Nagłówek/Województwo | Nagłówek/Powiat">
            <tr><th><xsl:value-of select="local-name()"/></th><td><xsl:apply-templates select="."/></td></tr>
          </xsl:for-each>
          <xsl:for-each select="Nagłówek/Osoba-sporządzająca">
            <tr><th>Osoba sporządzająca</th><td><xsl:value-of select="Imię-i-nazwisko"/>
              <xsl:if test="Telefon != ''">, tel. <xsl:value-of select="Telefon"/></xsl:if>
              <xsl:if test="E-mail != ''">, <xsl:value-of select="E-mail"/></xsl:if>,
              data wykonania <xsl:value-of select="Data-wykonania"/></td></tr>
          </xsl:for-each>
          <tr><th>Aplikacja</th><td><xsl:value-of select="@Nazwa-aplikacji"/><xsl:text> </xsl:text><xsl:value-of select="@Wersja-aplikacji"/>
            (<xsl:value-of select="@Dostawca-aplikacji"/>), wersja formularza <xsl:value-of select="@Wersja-formularza"/></td></tr>
        </table>
        <xsl:apply-templates select="*[starts-with(local-name(), 'Część_')]"/>
      </body>
    </html>
  </xsl:template>

  <!-- Jednostka (nadawca, odbiorca, ministerstwo, województwo, powiat): nazwa, adres, telefon, faks i kody. -->
  <xsl:template match="Nadawca | Odbiorca | Ministerstwo | Województwo | Powiat">
    <xsl:value-of select="Pełna-nazwa"/>
    <xsl:if test="Adres-pocztowy">, <xsl:value-of select="Adres-pocztowy/Ulica-i-numer"/>, <xsl:value-of select="Adres-pocztowy/Kod-i-poczta"/></xsl:if>
    <xsl:if test="Telefon != ''">, tel. <xsl:value-of select="Telefon"/></xsl:if>
    <xsl:if test="Faks != ''">, faks <xsl:value-of select="Faks"/></xsl:if>
    <xsl:if test="@Kod-REGON != ''">, REGON <xsl:value-of select="@Kod-REGON"/></xsl:if>
    <xsl:if test="@Kod-lokalizacji != ''">, kod lokalizacji <xsl:value-of select="@Kod-lokalizacji"/></xsl:if>
    <xsl:if test="@Kod-NTS != ''">, kod NTS <xsl:value-of select="@Kod-NTS"/></xsl:if>
  </xsl:template>

  <!-- Część sprawozdania: wiersz na pozycję (A_1.1 jako A.1.1), kolumna na każdą wartość pozycji. -->
  <xsl:template match="*[starts-with(local-name(), 'Część_')]">
    <h3>Część <xsl:value-of select="substring-after(local-name(), '_')"/></h3>
    <table>
      <tr>
        <th>Pozycja</th>
        <xsl:for-each select="*[1]//*[not(*)]">
          <th><xsl:if test="count(ancestor::*) &gt; 3"><xsl:value-of select="translate(local-name(..), '-', ' ')"/>: </xsl:if>
            <xsl:value-of select="translate(local-name(), '-', ' ')"/></th>
        </xsl:for-each>
      </tr>
      <xsl:for-each select="*">
        <tr>
          <td><xsl:value-of select="translate(local-name(), '_', '.')"/>
            <xsl:if test="@Składniki"> (suma <xsl:value-of select="translate(@Składniki, '_', '.')"/>)</xsl:if></td>
          <xsl:for-each select=".//*[not(*)]">
            <td><xsl:value-of select="."/></td>
          </xsl:for-each>
        </tr>
      </xsl:for-each>
    </table>
  </xsl:template>
</xsl:stylesheet>
