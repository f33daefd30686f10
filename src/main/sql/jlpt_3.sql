-- JLPT N3 words (asset "jlpt_3"), read a page at a time by VocabPageFragment and VocabTestFragment.
CREATE TABLE jlpt(_id INTEGER PRIMARY KEY, level INTEGER, kanji TEXT, hiragana TEXT, english TEXT, simplified_chinese TEXT, traditional_chinese TEXT);
INSERT INTO jlpt(level, kanji, hiragana, english, simplified_chinese, traditional_chinese) VALUES
(3, '環境', 'かんきょう', 'environment', '环境', '環境'),
(3, '影響', 'えいきょう', 'influence', '影响', '影響'),
(3, '判断', 'はんだん', 'judgement', '判断', '判斷'),
(3, '努力', 'どりょく', 'effort', '努力', '努力'),
(3, '状態', 'じょうたい', 'condition; state', '状态', '狀態'),
(3, '解決', 'かいけつ', 'solution', '解决', '解決'),
(3, '比べる', 'くらべる', 'to compare', '比较', '比較'),
(3, '増える', 'ふえる', 'to increase', '增加', '增加'),
(3, '減る', 'へる', 'to decrease', '减少', '減少'),
(3, '普通', 'ふつう', 'ordinary', '普通', '普通'),
(3, '意見', 'いけん', 'opinion', '意见', '意見'),
(3, '関係', 'かんけい', 'relationship', '关系', '關係'),
(3, '表情', 'ひょうじょう', 'facial expression', '表情', '表情'),
(3, '感情', 'かんじょう', 'emotion', '感情', '感情'),
(3, '商品', 'しょうひん', 'goods', '商品', '商品'),
(3, '違う', 'ちがう', 'to differ', '不同', '不同');
