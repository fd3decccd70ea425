<?xml version="1.0" encoding="UTF-8"?>
<!-- Wydruk zasilenia CRPZ (wersja 1.0), jak je zapisuje GeneratorCRPZ: metryczka, placówki, rodziny zastępcze
     i dzieci, każda pozycja z jej wartościami (nazwa pola to ścieżka elementów w pliku). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:template match="/ZasilenieCrpz">
    <html>
      <head>
        <title>Zasilenie CRPZ</title>
      </head>
      <body>
        <h2>Zasilenie CRPZ</h2>
        <h3>Metryczka</h3>
        <table><xsl:apply-templates select="metryczka" mode="pozycja"/></table>
        <xsl:call-template name="sekcja">
          <xsl:with-param name="tytul">Placówki</xsl:with-param>
          <xsl:with-param name="nazwa">Placówka</xsl:with-param>
          <xsl:with-param name="pozycje" select="placowki"/>
          <xsl:with-param name="brak">Brak placówek.</xsl:with-param>
        </xsl:call-template>
        <xsl:call-template name="sekcja">
          <xsl:with-param name="tytul">Rodziny zastępcze</xsl:with-param>
          <xsl:with-param name="nazwa">Rodzina zastępcza</xsl:with-param>
          <xsl:with-param name="pozycje" select="rodzinyZastepcze"/>
          <xsl:with-param name="brak">Brak rodzin zastępczych.</xsl:with-param>
        </xsl:call-template>
        <xsl:call-template name="sekcja">
          <xsl:with-param name="tytul">Dzieci</xsl:with-param>
          <xsl:with-param name="nazwa">Dziecko</xsl:with-param>
          <xsl:with-param name="pozycje" select="dzieci"/>
          <xsl:with-param name="brak">Brak dzieci.</xsl:with-param>
        </xsl:call-template>
      </body>
    </html>
  </xsl:template>

  <xsl:template name="sekcja">
    <xsl:param name="tytul"/>
    <xsl:param name="nazwa"/>
    <xsl:param name="pozycje"/>
    <xsl:param name="brak"/>
    <h3><xsl:value-of select="$tytul"/></h3>
    <xsl:if test="not($pozycje)"><p><xsl:value-of select="$brak"/></p></xsl:if>
    <xsl:for-each select="$pozycje">
      <h4><xsl:value-of select="$nazwa"/><xsl:text> </xsl:text><xsl:value-of select="position()"/></h4>
      <table><xsl:apply-templates select="." mode="pozycja"/></table>
    </xsl:for-each>
  </xsl:template>

  <!-- Wiersz na każdą wartość pozycji: ścieżka elementów od pozycji i wartość. -->
  <xsl:template match="*" mode="pozycja">
    <xsl:variable name="pozycja" select="."/>
    <xsl:for-each select=".//*[not(*)]">
      <tr>
        <th><xsl:for-each select="ancestor-or-self::*[count(ancestor::*) &gt; count($pozycja/ancestor::*)]">
          <xsl:if test="position() &gt; 1"> / </xsl:if><xsl:value-of select="local-name()"/></xsl:for-each></th>
        <td><xsl:value-of select="."/></td>
      </tr>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
