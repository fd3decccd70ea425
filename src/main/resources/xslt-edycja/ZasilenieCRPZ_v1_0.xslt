<?xml version="1.0" encoding="UTF-8"?>
<!-- Formularz edycji zasilenia CRPZ (wersja 1.0): każda wartość pliku w polu o nazwie jej właściwości
     (zasilenie.dzieci[0].daneDziecka.imie), które ZasilenieCrpzActionBean wiąże i zapisuje zdarzeniem z parametru
     "submit"; "action", "sprawozdanie" i "sourcePage" podaje edytuj. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>
  <xsl:param name="action"/>
  <xsl:param name="submit"/>
  <xsl:param name="sprawozdanie"/>
  <xsl:param name="sourcePage"/>
  <!-- Elementy powtarzane (listy), w nazwie pola z indeksem. -->
  <xsl:variable name="listy" select="' placowki rodzinyZastepcze dzieci typPlacowki pelnienieFunkcjiRodzinyZastepczejZawodowej '"/>

  <xsl:template match="/ZasilenieCrpz">
    <html>
      <head>
        <title>Zasilenie CRPZ - edycja</title>
      </head>
      <body>
        <h2>Zasilenie CRPZ - edycja</h2>
        <form method="post" action="{$action}">
          <input type="hidden" name="sprawozdanie" value="{$sprawozdanie}"/>
          <input type="hidden" name="_sourcePage" value="{$sourcePage}"/>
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
          <p><input type="submit" name="{$submit}" value="Zapisz"/></p>
        </form>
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

  <!-- Pole na każdą wartość pozycji: etykietą ścieżka elementów od pozycji, nazwą ścieżka właściwości od korzenia. -->
  <xsl:template match="*" mode="pozycja">
    <xsl:variable name="pozycja" select="."/>
    <xsl:for-each select=".//*[not(*)]">
      <xsl:variable name="nazwa">zasilenie<xsl:for-each select="ancestor-or-self::*[parent::*]">.<xsl:value-of select="local-name()"/>
          <xsl:if test="contains($listy, concat(' ', local-name(), ' '))">[<xsl:value-of select="count(preceding-sibling::*[local-name() = local-name(current())])"/>]</xsl:if>
        </xsl:for-each></xsl:variable>
      <tr>
        <th><xsl:for-each select="ancestor-or-self::*[count(ancestor::*) &gt; count($pozycja/ancestor::*)]">
          <xsl:if test="position() &gt; 1"> / </xsl:if><xsl:value-of select="local-name()"/></xsl:for-each></th>
        <td><input type="text" name="{$nazwa}">
          <xsl:attribute name="value">
            <xsl:choose>
              <!-- data z czasem (xsd:dateTime umowy): sama data -->
              <xsl:when test="substring(., 11, 1) = 'T' and substring(., 5, 1) = '-'"><xsl:value-of select="substring(., 1, 10)"/></xsl:when>
              <xsl:otherwise><xsl:value-of select="."/></xsl:otherwise>
            </xsl:choose>
          </xsl:attribute>
        </input></td>
      </tr>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
