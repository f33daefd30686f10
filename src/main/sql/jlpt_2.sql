-- JLPT N2 words (asset "jlpt_2"), read a page at a time by VocabPageFragment and VocabTestFragment.
CREATE TABLE jlpt(_id INTEGER PRIMARY KEY, level INTEGER, kanji TEXT, hiragana TEXT, english TEXT, simplified_chinese TEXT, traditional_chinese TEXT);
INSERT INTO jlpt(level, kanji, hiragana, english, simplified_chinese, traditional_chinese) VALUES
(2, '抽象', 'ちゅうしょう', 'abstraction', '抽象', '抽象'),
(2, '依頼', 'いらい', 'request', '委托', '委託'),
(2, '貿易', 'ぼうえき', 'trade', '贸易', '貿易'),
(2, '景気', 'けいき', 'business conditions', '景气', '景氣'),
(2, '傾向', 'けいこう', 'tendency', '倾向', '傾向'),
(2, '範囲', 'はんい', 'range; scope', '范围', '範圍'),
(2, '催促', 'さいそく', 'urging; demand', '催促', '催促'),
(2, '維持', 'いじ', 'maintenance', '维持', '維持'),
(2, '批判', 'ひはん', 'criticism', '批评', '批評'),
(2, '穏やか', 'おだやか', 'calm', '平稳', '平穩'),
(2, '補う', 'おぎなう', 'to make up for', '补充', '補充'),
(2, '述べる', 'のべる', 'to state', '叙述', '敘述'),
(2, '撤退', 'てったい', 'withdrawal', '撤退', '撤退'),
(2, '装置', 'そうち', 'device', '装置', '裝置'),
(2, '概念', 'がいねん', 'concept', '概念', '概念'),
(2, '妥協', 'だきょう', 'compromise', '妥协', '妥協');
