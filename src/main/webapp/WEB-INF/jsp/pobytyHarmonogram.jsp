<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram pobytu w placówce</h2>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="mapping" value="${requestScope['org.apache.struts.action.mapping.instance']}"/>
<c:set var="akcja" value="/savePobyty"/><c:set var="zapis" value="saveHarmonogram"/>
<c:if test="${fn:endsWith(mapping.type, 'Pobyty3EtapyAction')}"><c:set var="akcja" value="/saveHarmDlaPobyty3Etap"/></c:if>
<c:if test="${param.reqCode == 'prepareHarmonogram'}"><c:set var="zapis" value="saveHarmonogramPoZmianieDecyzjiDps"/></c:if>
<c:set var="pobf" value="${requestScope.pobytyForm}"/>
<c:choose>
<c:when test="${empty sessionScope.harmonogramList}">
<p>Brak harmonogramu do zapisania: harmonogram przygotowuje się przy zapisie decyzji o pobycie.</p>
</c:when>
<c:otherwise>
<form action="${ctx}${akcja}.do" method="post">
<input type="hidden" name="reqCode" value="${zapis}"/>
<%-- Dane decyzji z formularza, który zapisano przed harmonogramem. --%>
<c:forEach items="numerDecyzji,dataDecyzji,idSzablonu,idWzorca,typDecyzji,typDecyzjiDPS,typWniosku,gdzieUmieszczony,rodzajPlacowka,idDecyzjiPierwotnej,sposobZarejestrowaniaDecyzjiDps,czyDomDlaOsobZZaburzeniami,numerDecyzjiDotUmieszczenia,idDecyzjiSkierowujacej,idDecyzjiDotOdplatnosci,idDecyzjiDotUmieszczenia" var="pole">
<c:if test="${not empty pobf[pole]}"><input type="hidden" name="${pole}" value="<c:out value="${pobf[pole]}"/>"/></c:if></c:forEach>
<c:forEach items="${sessionScope.harmonogramList}" var="hh">
<h3><c:out value="${hh.nazwaSwiadczenia}"/><c:if test="${not empty hh.pobytOd}">: pobyt od <c:out value="${hh.pobytOd}"/> do <c:out value="${hh.pobytDo}"/></c:if></h3>
<p>Koszt dzienny: łączny <c:out value="${hh.lacznyKosztPobytJedenDzien}"/>, osoby <c:out value="${hh.kosztOsobyPobytJedenDzien}"/>, rodziny <c:out value="${hh.kosztRodzinyPobytJedenDzien}"/>, gminy <c:out value="${hh.kosztGminyPobytJedenDzien}"/></p>
<table>
<tr><th>Miesiąc</th><th>Okres</th><th>Data realizacji</th><th>Za okres</th><th>Liczba dni</th><th>Opłata gminy</th><th>Opłata osoby</th><th>Opłata rodziny</th></tr>
<c:forEach items="${hh.pierwszaKolumna}" var="o" varStatus="s">
<c:set var="k">${hh.idSwiadczenia}-${s.index}</c:set>
<tr><td><c:out value="${o.miesiacTekst} ${o.rok}"/></td><td><c:out value="${o.okresPobytuDataOd}"/> - <c:out value="${o.okresPobytuDataDo}"/></td>
<td><input type="text" name="dataRealizacjiHarmonogram.${k}" value="<c:out value="${o.data}"/>" size="10"/></td>
<td><input type="text" name="dataZaHarmonogram.${k}" value="<c:out value="${o.data}"/>" size="10"/></td>
<td><input type="text" name="iloscSwiadczenHarmonogram.${k}" value="<c:out value="${empty o.iloscDniPobytu ? o.iloscSwiadczen : o.iloscDniPobytu}"/>" size="4"/></td>
<td><input type="text" name="oplataGminyHarmonogram.${k}" value="${o.kwota}" size="8"/></td>
<td><input type="text" name="oplataOsobyHarmonogram.${k}" value="${o.odplatnosc}" size="8"/></td>
<td><input type="text" name="oplataRodzinyHarmonogram.${k}" value="${o.kwota2}" size="8"/></td></tr>
</c:forEach>
</table>
</c:forEach>
<p><input type="submit" value="Zapisz harmonogram"/></p>
</form>
</c:otherwise>
</c:choose>
<p><a href="${ctx}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
