<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="zf" value="${sessionScope.decyzjaOZwrocieForm}"/>
<c:set var="edycja" value="${not empty zf.decyzjaOZwrocie.id}"/>
<h2>Decyzja o zwrocie świadczeń</h2>
<c:choose>
<c:when test="${empty zf.decyzjaOZwrocie}"><p>Brak decyzji: decyzję o zwrocie dodaje się z listy decyzji o zwrocie.</p></c:when>
<c:otherwise>
<html:form action="/PrepareAddEditDecyzja">
<input type="hidden" name="reqCode" value="${edycja ? 'editDecyzja' : 'addDecyzja'}"/>
<table>
<tr><td>Numer decyzji</td><td><html:text property="decyzjaOZwrocie.nrDecyzji"/></td></tr>
<tr><td>Data decyzji (RRRR-MM-DD)</td><td><html:text property="dataDecyzji"/></td></tr>
<tr><td>Decyzja, której dotyczy zwrot</td><td><c:choose>
<c:when test="${edycja}"><c:out value="${zf.decyzjaOZwrocie.decyzja.urzNr}"/></c:when>
<c:otherwise><html:select property="idDecyzji"><c:forEach items="${sessionScope.decyzje}" var="d"><html:option value="${d.idDecyzji}">${fn:escapeXml(d.urzNr)}</html:option></c:forEach></html:select></c:otherwise></c:choose></td></tr>
<tr><td>Szablon wydruku</td><td><html:select property="idSzablonu"><c:if test="${edycja}"><html:option value="">-</html:option></c:if>
<c:forEach items="${sessionScope.szablonyDecyzji}" var="s"><html:option value="${s.id}">${fn:escapeXml(s.nazwa)}</html:option></c:forEach></html:select></td></tr>
<tr><td>Podstawa prawna</td><td><html:textarea property="decyzjaOZwrocie.podstawaPrawna" rows="2" cols="60"/></td></tr>
<tr><td>Uzasadnienie</td><td><html:textarea property="decyzjaOZwrocie.uzasadnienie" rows="3" cols="60"/></td></tr>
<tr><td>Pouczenie</td><td><html:textarea property="decyzjaOZwrocie.pouczenie" rows="2" cols="60"/></td></tr>
<tr><td>Uwagi</td><td><html:textarea property="decyzjaOZwrocie.uwagi" rows="2" cols="60"/></td></tr>
</table>
<c:choose>
<c:when test="${edycja}">
<h3>Zwroty (<a href="${ctx}/PrepareAddEditDecyzja.do?reqCode=prepareEditDecyzja&amp;idDecyzji=${zf.decyzjaOZwrocie.id}&amp;sort=asc">od najstarszych</a>,
<a href="${ctx}/PrepareAddEditDecyzja.do?reqCode=prepareEditDecyzja&amp;idDecyzji=${zf.decyzjaOZwrocie.id}&amp;sort=desc">od najnowszych</a>)</h3>
<table>
<tr><th>Świadczenie</th><th>Data zwrotu</th><th>Kwota</th><th>Kwota (środki własne)</th><th>Odsetki</th><th></th></tr>
<c:forEach items="${zf.zwroty}" var="z"><c:set var="k">${z.id}</c:set>
<tr><td><c:out value="${z.swiadczenie.kodSwiadczenia}"/><input type="hidden" name="idSwiadczeniaZapisane.${k}" value="${z.swiadczenie.idSwiadczenia}"/></td>
<td><input type="text" name="datyZwrotowZapisanych.${k}" value="<c:out value="${zf.datyZwrotowZapisanych[k]}"/>" size="10"/></td>
<td><input type="text" name="kwotyZwrotowZapisanych.${k}" value="<c:out value="${zf.kwotyZwrotowZapisanych[k]}"/>" size="8"/></td>
<td><input type="text" name="kwotyZwrotowWlasneZapisane.${k}" value="<c:out value="${zf.kwotyZwrotowWlasneZapisane[k]}"/>" size="8"/></td>
<td><input type="text" name="odsetkiZwrotowZapisanych.${k}" value="<c:out value="${zf.odsetkiZwrotowZapisanych[k]}"/>" size="8"/></td>
<td><a href="${ctx}/PrepareAddEditDecyzja.do?reqCode=deleteZwrot&amp;idZwrotu=${z.id}">Usuń</a></td></tr>
</c:forEach>
<%-- Nowy zwrot: jeden wiersz na każde świadczenie decyzji (klucz: id świadczenia). --%>
<c:forEach items="${zf.decyzjaOZwrocie.decyzja.swiadczeniaByIdDecyzji}" var="sw"><c:set var="k">n${sw.idSwiadczenia}</c:set>
<tr><td>nowy zwrot: <c:out value="${sw.kodSwiadczenia}"/><input type="hidden" name="idSwiadczenia.${k}" value="${sw.idSwiadczenia}"/></td>
<td><input type="text" name="datyZwrotow.${k}" size="10"/></td><td><input type="text" name="kwotyZwrotow.${k}" size="8"/></td>
<td><input type="text" name="kwotyZwrotowWlasne.${k}" size="8"/></td><td><input type="text" name="odsetkiZwrotow.${k}" size="8"/></td><td></td></tr>
</c:forEach>
</table>
</c:when>
<c:otherwise><p>Zwroty wprowadza się po zapisaniu decyzji.</p></c:otherwise>
</c:choose>
<p><html:submit value="Zapisz"/></p>
</html:form>
</c:otherwise>
</c:choose>
<p><a href="${ctx}/ListaDecyzjiOZwrocie.do?reqCode=lista">Lista decyzji o zwrocie</a></p>
