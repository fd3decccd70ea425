[#ftl]
[#-- The summary of payment lists (ZestawienieListWyplatController): zestawienie (the request: kolumny,
     grupySwiadczen, statusy, czyPodsumowanie, czyKorekty), listyWyplat (ListaWyplatZPodsumowaniem),
     the dictionaries SPOSOB_REALIZACJI and TERMIN_REALIZACJI and the labels STATUS_POZYCJI. --]
[#assign etykiety = {"LP": "Lp.", "NUMER": "Numer", "NAZWA": "Nazwa", "DATA": "Data realizacji", "STATUS": "Status",
    "SPOSOB_REALIZACJI": "Sposób realizacji", "TERMIN_REALIZACJI": "Termin realizacji"}]
[#assign statusyListy = {"UTWORZONA": "utworzona", "ZATWIERDZONA": "zatwierdzona"}]
[#assign kolumny = zestawienie.kolumny![]]
[#assign grupy = zestawienie.grupySwiadczen![]]
[#assign statusy = zestawienie.statusy![]]
[#macro kwota k][#if k??]${k?string["0.00"]}[#else]0,00[/#if][/#macro]
[#macro kwoty p][#if p?is_hash]<td>[@kwota p.kwotaWlasna/]</td><td>[@kwota p.kwotaCentralna/]</td>[#else]<td></td><td></td>[/#if][/#macro]
<!DOCTYPE html>
<html lang="pl">
<head><meta charset="UTF-8"><title>Zestawienie list wypłat</title></head>
<body>
<h1>Zestawienie list wypłat</h1>
<table border="1">
<tr>
[#list kolumny as k]<th rowspan="2">${etykiety[k.name()]}</th>[/#list]
[#list grupy as g]<th colspan="2">${g.name()}</th>[/#list]
[#list statusy as s]<th colspan="2">${STATUS_POZYCJI?api.get(s)!s.name()}</th>[/#list]
[#if zestawienie.czyPodsumowanie]<th colspan="2">Razem</th>[/#if]
[#if zestawienie.czyKorekty]<th colspan="2">Korekty</th>[/#if]
</tr>
<tr>
[#list 1..(grupy?size + statusy?size + zestawienie.czyPodsumowanie?then(1, 0) + zestawienie.czyKorekty?then(1, 0)) as i]<th>Własne</th><th>Zlecone</th>[/#list]
</tr>
[#list listyWyplat as l]
<tr>
[#list kolumny as k]
[#switch k.name()]
[#case "LP"]<td>${l?counter}</td>[#break]
[#case "NUMER"]<td>${l.numer!}</td>[#break]
[#case "NAZWA"]<td>${l.nazwa!}</td>[#break]
[#case "DATA"]<td>[#if l.data??]${l.data.toString()}[/#if]</td>[#break]
[#case "STATUS"]<td>[#if l.status??]${statusyListy[l.status.name()]!l.status.name()}[/#if]</td>[#break]
[#case "SPOSOB_REALIZACJI"]<td>[#if l.sposobRealizacji??]${SPOSOB_REALIZACJI[l.sposobRealizacji]!l.sposobRealizacji}[#else]na podmioty[/#if]</td>[#break]
[#case "TERMIN_REALIZACJI"]<td>[#if l.terminRealizacji??]${TERMIN_REALIZACJI[l.terminRealizacji]!l.terminRealizacji}[/#if]</td>[#break]
[/#switch]
[/#list]
[#list grupy as g][@kwoty (l.podsumowaniaWgSwiadczen?api.get(g))!/][/#list]
[#list statusy as s][@kwoty (l.podsumowaniaWgStatusow?api.get(s))!/][/#list]
[#if zestawienie.czyPodsumowanie][@kwoty l.podsumowanie!/][/#if]
[#if zestawienie.czyKorekty][@kwoty l.korekty!/][/#if]
</tr>
[/#list]
</table>
[#if listyWyplat?size == 0]<p>Nie znaleziono list wypłat.</p>[/#if]
<p>Liczba list: ${listyWyplat?size}</p>
</body>
</html>
