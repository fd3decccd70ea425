<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/decyzja/rodzaje.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="df" value="${sessionScope.decyzjaForm}"/>
<h2>Zmiana decyzji<c:if test="${not empty df.decyzjaZmieniana}">: decyzja <c:out value="${rodzajeDecyzji[df.decyzjaZmieniana.kodRodzaju]}"/></c:if></h2>
<c:choose>
<c:when test="${empty df.decyzjaZmieniana}">
<p>Brak decyzji do zmiany: decyzję zmieniającą przygotowuje się z listy decyzji klienta.</p>
</c:when>
<c:otherwise>
<p>Decyzja zmieniana: nr <c:out value="${df.decyzja.urzNr}"/> z dnia <fmt:formatDate value="${df.decyzja.dataPodjecia}" pattern="yyyy-MM-dd"/>
<c:if test="${not empty df.decyzjaZmieniana.powodZmiany}">, powód zmiany: <c:out value="${df.decyzjaZmieniana.powodZmiany}"/></c:if></p>

<h3>Świadczenia decyzji zmienianej</h3>
<table>
<tr><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th><th>Status</th><th>Czynności</th></tr>
<c:forEach items="${df.swiadczenia}" var="z">
<c:set var="sw" value="${z.swiadczenie}"/>
<tr><td><c:out value="${z.opisDoBox}"/></td><td><fmt:formatDate value="${sw.dataOd}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${sw.dataDo}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${sw.kwota}"/></td>
<td><c:choose><c:when test="${sw.status == '1'}">zmienione</c:when><c:when test="${sw.status == '3'}">wstrzymane</c:when><c:when test="${sw.status == '4'}">uchylone</c:when><c:otherwise><c:out value="${sw.status}"/></c:otherwise></c:choose></td>
<td><a href="${ctx}/changeDecyzjaAction.do?reqCode=prepareWstrzymajZmienDecyzje&amp;swiadczenie=${sw.idSwiadczenia}&amp;swiadczenieStatus=1">Zmień</a>
 <a href="${ctx}/changeDecyzjaAction.do?reqCode=prepareWstrzymajZmienDecyzje&amp;swiadczenie=${sw.idSwiadczenia}&amp;swiadczenieStatus=3">Wstrzymaj</a>
 <a href="${ctx}/changeDecyzjaAction.do?reqCode=prepareWstrzymajZmienDecyzje&amp;swiadczenie=${sw.idSwiadczenia}&amp;swiadczenieStatus=4">Uchyl</a></td></tr>
</c:forEach>
</table>

<html:form action="/changeDecyzjaActionValidate">
<input type="hidden" name="reqCode" value="zmienWstrzymaj"/>
<table>
<tr><td>Numer decyzji</td><td><html:text property="decyzjaZmieniana.urzNr"/></td></tr>
<tr><td>Data podjęcia (RRRR-MM-DD)</td><td><html:text property="dataPodjecia"/></td></tr>
<tr><td>Data doręczenia</td><td><html:text property="dataDoreczenia"/></td></tr>
<tr><td>Data wydruku decyzji</td><td><html:text property="dataWydrukuDecyzji"/></td></tr>
<tr><td>Data wstrzymania</td><td><html:text property="dataWstrzymania"/> do <html:text property="dataWstrzymaniaDo"/></td></tr>
<tr><td>Data uchylenia</td><td><html:text property="dataUchylenia"/></td></tr>
<c:if test="${requestScope.czyStale or requestScope.czySkladki}"><tr><td>Przedłużenie harmonogramów do</td><td><html:text property="dodatkowyRokHarmonogramow"/></td></tr></c:if>
<tr><td>Szablon wydruku</td><td><html:select property="idSzablonuDecyzji"><html:option value="0">-</html:option>
<c:forEach items="${sessionScope.SZABLONY_DECYZJI}" var="s"><html:option value="${s.id}">${fn:escapeXml(s.nazwa)}</html:option></c:forEach></html:select></td></tr>
<tr><td>Wzorzec decyzji</td><td><html:select property="idWzoruDecyzji"><html:option value="0">-</html:option>
<c:forEach items="${sessionScope.WZORY_DECYZJI}" var="w"><html:option value="${w.idWzorca}">${fn:escapeXml(w.opis)}</html:option></c:forEach></html:select></td></tr>
<tr><td>Uzasadnienie</td><td><html:textarea property="decyzjaZmieniana.uzasadnienie" rows="3" cols="60"/></td></tr>
</table>

<h3>Świadczenia zmieniane tą decyzją</h3>
<table>
<tr><th>Świadczenie</th><th>Status</th><th>Od</th><th>Do</th><th>Kwota</th><th>Kwota (2)</th><th>Data skierowania</th><th>Data umieszczenia</th></tr>
<c:set var="uslugi" value="false"/><c:set var="posilki" value="false"/>
<c:forEach items="${df.swiadczeniaZmienione}" var="z" varStatus="s">
<c:set var="n">${s.index + 1}</c:set>
<c:if test="${z.zestaw == 11}"><c:set var="uslugi" value="true"/></c:if><c:if test="${z.zestaw == 10}"><c:set var="posilki" value="true"/></c:if>
<tr><td><c:out value="${z.opisDoBox}"/></td>
<td><c:choose><c:when test="${z.swiadczenie.status == '1'}">zmienione</c:when><c:when test="${z.swiadczenie.status == '3'}">wstrzymane</c:when><c:when test="${z.swiadczenie.status == '4'}">uchylone</c:when><c:otherwise><c:out value="${z.swiadczenie.status}"/></c:otherwise></c:choose></td>
<c:choose><c:when test="${z.swiadczenie.status == '1'}">
<td><input type="text" name="zmienianeDatyOdMap.${n}" value="<c:out value="${df.zmienianeDatyOdMap[n]}"/>"/></td>
<td><input type="text" name="zmienianeDatyDoMap.${n}" value="<c:out value="${df.zmienianeDatyDoMap[n]}"/>"/></td>
<td><input type="text" name="zmienianeKwotyMap.${n}" value="<c:out value="${df.zmienianeKwotyMap[n]}"/>"/></td>
<td><input type="text" name="zmienianeKwoty2Map.${n}" value="<c:out value="${df.zmienianeKwoty2Map[n]}"/>"/></td>
<td><input type="text" name="zmienianeDatySkierowaniaMap.${n}" value="<c:out value="${df.zmienianeDatySkierowaniaMap[n]}"/>"/></td>
<td><input type="text" name="zmienianeDatyUmieszczeniaMap.${n}" value="<c:out value="${df.zmienianeDatyUmieszczeniaMap[n]}"/>"/></td></c:when>
<c:otherwise><td colspan="6">od daty wstrzymania lub uchylenia decyzji</td></c:otherwise></c:choose></tr>
<c:if test="${z.zestaw == 10}">
<tr><td colspan="8">Posiłek: adresat <input type="text" name="posilkiAdresatMap.${n}" value="<c:out value="${df.posilkiAdresatMap[n]}"/>"/>
 typ <input type="text" name="posilkiTypMap.${n}" value="<c:out value="${df.posilkiTypMap[n]}"/>"/>
 cena <input type="text" name="posilkiCenaMap.${n}" value="<c:out value="${df.posilkiCenaMap[n]}"/>"/></td></tr>
</c:if>
</c:forEach>
<c:if test="${empty df.swiadczeniaZmienione}"><tr><td colspan="8">Nie wybrano świadczeń (Zmień, Wstrzymaj lub Uchyl przy świadczeniu powyżej).</td></tr></c:if>
</table>
<c:if test="${uslugi}">
<h3>Usługi opiekuńcze</h3>
<p>Zakres usług: <c:forEach items="${sessionScope.ZAKRESUSLUGMAP}" var="u"><label><input type="checkbox" name="zakresUslug.${fn:trim(u.key)}" value="1"<c:if test="${df.zakresUslug[u.key] == '1'}"> checked="checked"</c:if>/> <c:out value="${u.value}"/></label> </c:forEach></p>
<p>Dni tygodnia: <c:forEach items="${sessionScope.DNITYGODNIALIST}" var="d"><label><input type="checkbox" name="dniTygodnia.${d.value}" value="1"<c:if test="${df.dniTygodnia[d.value] == '1'}"> checked="checked"</c:if>/> <c:out value="${d.label}"/></label> </c:forEach></p>
<p>Godzin dziennie <html:text property="godzinDziennie"/> w dni świąteczne <html:text property="godzinDziennieSwiateczne"/>
 cena (dni powszednie) <html:text property="cenaPowszednie"/> cena (dni świąteczne) <html:text property="cenaSwiateczne"/></p>
</c:if>
<c:if test="${uslugi or posilki}"><p>Odpłatność <html:text property="odplatnosc"/> odpłatność 2 <html:text property="odplatnosc2"/></p></c:if>
<p><html:submit value="Zapisz decyzję"/></p>
</html:form>
</c:otherwise>
</c:choose>
<p><a href="${ctx}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
